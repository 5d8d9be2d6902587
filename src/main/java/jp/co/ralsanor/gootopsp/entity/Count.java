package jp.co.ralsanor.gootopsp.entity;

/**
 * Holds the paging counts total, limit and offset, with no behaviour.
 */
public class Count {
    public int total;
    public int limit;
    public int offset;
}
