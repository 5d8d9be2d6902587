/*
 * Holds two public strings, userid and gooid, with no behaviour.
 */
package jp.co.ralsanor.gootopsp.entity;

public class Account {
    public String userid;
    public String gooid;
}
