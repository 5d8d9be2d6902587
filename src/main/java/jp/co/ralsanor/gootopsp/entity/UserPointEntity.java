/*
 * Plain holder for a login flag, user name and point value, all set once by the constructor.
 */
package jp.co.ralsanor.gootopsp.entity;

public class UserPointEntity {
    public boolean isLogin;
    public String userName;
    public String point;

    public UserPointEntity(boolean isLogin, String userName, String point) {
        this.isLogin = isLogin;
        this.userName = userName;
        this.point = point;
    }
}
