/*
 * Holds the result of an account creation call: profile data, a token, statistics and a list of
 * validation errors. getErrorMessage flattens those errors into one display string. toUser copies
 * the identity fields into a new User. Nothing here marks success; a non-empty getErrorMessage is
 * the only error signal this class offers.
 */
package com.galbelix.androidsdk.model.my.account;

import com.galbelix.androidsdk.model.my.User;

import java.io.Serializable;
import java.util.List;

public class CreateAccountResult implements Serializable {
    public AddressModel addresses;
    public String avatar;
    public BadgeItem badges;
    public String email;
    public String familyName;
    public String gender;
    public String givenName;
    public boolean isEmailValidated;
    public int mainAddress;
    public String nickName;
    public String signature;
    public String smallAvatar;
    public UserStatistics statistics;
    public String theaterKeys;
    public String token;
    public String userId;
    public List<ErrorInfos> validationErrorInfos;

    public AddressModel getAddresses() {
        return addresses;
    }

    public String getAvatar() {
        return avatar;
    }

    public BadgeItem getBadges() {
        return badges;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns "" when the list is null or empty. Otherwise it builds one line per error,
     * propertyName + ": " + message + "\n", in list order. Example: errors (email, "invalid") and
     * (nickName, "taken") give "email: invalid\nnickName: taken\n". A null name or message shows
     * as the text "null", and a null element in the list throws NullPointerException.
     */
    public String getErrorMessage(){
        if (validationErrorInfos == null){
            return "";
        }
        String errors = "";
        for(ErrorInfos error : validationErrorInfos){
            errors += error.getPropertyName() + ": " + error.getMessage() + "\n";
        }
        return errors;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGender() {
        return gender;
    }

    public String getGivenName() {
        return givenName;
    }

    /**
     * Returns the same token field as getToken.
     */
    public String getH() {
        return token;
    }

    public int getMainAddress() {
        return mainAddress;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignature() {
        return signature;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public UserStatistics getStatistics() {
        return statistics;
    }

    public String getTheaterKeys() {
        return theaterKeys;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public List<ErrorInfos> getValidationErrorInfos() {
        return validationErrorInfos;
    }

    public boolean isEmailValidated() {
        return isEmailValidated;
    }

    public void setAddresses(AddressModel addresses) {
        this.addresses = addresses;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBadges(BadgeItem badges) {
        this.badges = badges;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailValidated(boolean emailValidated) {
        isEmailValidated = emailValidated;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setMainAddress(int mainAddress) {
        this.mainAddress = mainAddress;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public void setStatistics(UserStatistics statistics) {
        this.statistics = statistics;
    }

    public void setTheaterKeys(String theaterKeys) {
        this.theaterKeys = theaterKeys;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidationErrorInfos(List<ErrorInfos> validationErrorInfos) {
        this.validationErrorInfos = validationErrorInfos;
    }

    /**
     * Builds a new User from six fields: userId, email, avatar as the picture, familyName as the
     * last name, givenName as the first name, and gender. Token, nickname, addresses, badges and
     * statistics are not carried over.
     */
    public User toUser(){

        User user = new User();
        user.setId(this.userId);
        user.setEmail(this.email);
        user.setPicture(this.avatar);
        user.setLastName(this.familyName);
        user.setFirstName(this.givenName);
        user.setGender(this.gender);
        return user;
    }
}
