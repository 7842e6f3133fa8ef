/*
 * Holds an authentication token with its creation date, provider, user id and two account flags.
 * isExpired compares the creation date with the current clock. Only creationDate has a setter
 * here.
 */
package com.galbelix.androidsdk.model.my.account;

import java.io.Serializable;
import java.util.Date;

public class TokenModel implements Serializable {
    public Date creationDate;
    public String provider;
    public String token;
    public String userId;
    public boolean needsAdditionnalInformations;
    public boolean isNewAccount;

    // Le jeton expire 110 minutes après sa création
    public boolean isExpired() {
        // creationDate must be set first, or this throws NullPointerException. The limit is
        // 6,600,000 ms, which is 6,600 s: a token created 6,600,001 ms ago counts as expired, and
        // one created exactly 6,600,000 ms ago does not.
        return new Date().getTime() - creationDate.getTime() > 6600000L;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getProvider() {
        return provider;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNeedsAdditionnalInformations() {
        return needsAdditionnalInformations;
    }

    public boolean isNewAccount() {
        return isNewAccount;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
