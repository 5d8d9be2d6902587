/*
 * Mutable holder for one installation's identity plus the goo ID session values. uuid is fixed by
 * the constructor and has no setter. Every other field starts null and changes only through its
 * own setter, which stores the value without any check.
 */
package jp.co.ralsanor.gootopsp.entity;

/**
 * The app's user, stored as JSON by ApiV3KeyValue. uuid identifies this installation; the
 * remaining fields are empty until the user logs in with a goo ID.
 */
public class User {
    private String uuid;
    private String gooid;
    private String userId;
    private String ngauth2;
    private String ngauthssl;
    private String ngpid2;
    private String pkgid2;
    private String cookies;
    private String bta;

    /**
     * A different uuid needs a new User; no method here can replace it.
     */
    public User(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getGooid() {
        return gooid;
    }

    public void setGooid(String gooid) {
        this.gooid = gooid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNgauth2() {
        return ngauth2;
    }

    public void setNgauth2(String ngauth2) {
        this.ngauth2 = ngauth2;
    }

    public String getNgauthssl() {
        return ngauthssl;
    }

    public void setNgauthssl(String ngauthssl) {
        this.ngauthssl = ngauthssl;
    }

    public String getNgpid2() {
        return ngpid2;
    }

    public void setNgpid2(String ngpid2) {
        this.ngpid2 = ngpid2;
    }

    public String getPkgid2() {
        return pkgid2;
    }

    public void setPkgid2(String pkgid2) {
        this.pkgid2 = pkgid2;
    }

    /**
     * cookies, like userId and bta, has a setter but no getter, so nothing in this class reads it
     * back.
     */
    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public void setBta(String bta) {
        this.bta = bta;
    }
}
