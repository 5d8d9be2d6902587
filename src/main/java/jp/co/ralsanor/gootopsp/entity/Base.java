package jp.co.ralsanor.gootopsp.entity;

import java.util.List;

/**
 * Top-level API response. rows and account come from the server; the is_* flags are set only by
 * the client, to tell observers about the state of the value they receive.
 */
public class Base {
    public List<Row> rows;
    public Account account;

    /**
     * The value is a cached copy that is being refreshed.
     */
    public boolean is_expired;
    /**
     * The server answered with an error status.
     */
    public boolean is_response_error;
    /**
     * The call failed before any response arrived.
     */
    public boolean is_network_error;

    /**
     * The flags start false. A value taken from the server reports no error and no expiry until
     * the client sets one.
     */
    public Base() {
    }
}
