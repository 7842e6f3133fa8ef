package com.galbelix.androidsdk.model.my.post;

import java.io.Serializable;

/**
 * Plain serializable holder for account fields; any field may be null.
 */
public class AccountModel implements Serializable {

    // Account nickname
    public String nickname;

    // account email
    public String email;

    // Account password
    public String password;

    // Generated token
    public String token;

}
