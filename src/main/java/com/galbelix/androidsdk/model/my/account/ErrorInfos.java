/*
 * Pairs a validation message with the name of the property it concerns;
 * CreateAccountResult.getErrorMessage joins these into "name: message" lines.
 */
package com.galbelix.androidsdk.model.my.account;

import java.io.Serializable;

public class ErrorInfos implements Serializable {

    public String message;
    public String propertyName;

    public String getMessage() {
        return message;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
}
