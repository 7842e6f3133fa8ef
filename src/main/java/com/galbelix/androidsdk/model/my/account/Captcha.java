/*
 * Wraps a captcha response, holding its ResultCaptcha in result with a plain getter and setter.
 */
package com.galbelix.androidsdk.model.my.account;

import java.io.Serializable;

public class Captcha implements Serializable {

    public ResultCaptcha result;

    public ResultCaptcha getResult() {
        return result;
    }

    public void setResult(ResultCaptcha result) {
        this.result = result;
    }

}
