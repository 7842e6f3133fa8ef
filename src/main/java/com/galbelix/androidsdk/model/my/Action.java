/*
 * Plain serializable holder for a user's account data (names, email, avatar, creation date,
 * validation flag), filled through its public fields.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class Action implements Serializable{
    public String avatarProvider;
    public String lastName;
    public String gender;
    public String birthDate;
    public String email;
    public String firstName;
    public String accountCreationDate;
    public String picture;
    public String type;
    public String id;
    public boolean isEmailValidated;
    public String url;
}
