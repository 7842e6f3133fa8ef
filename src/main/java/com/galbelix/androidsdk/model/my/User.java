package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * A member of the social ("my") API. Its id is also its code.
 */
public class User extends SocialBean implements Serializable {

    public static final Type typeToken = new TypeToken<User>() {}.getType();

    public String label;
    public String picture;
    public String url;
    public String firstName;
    public String lastName;
    public String email;
    public String gender;
    public String accountCreationDate;
    public Statistics statistics;

    public User() {
    }

    public User(String id) {
        setId(id);
    }

    @Override
    public String getId() {
        return id != null ? id : code;
    }

    @Override
    public void setId(String id) {
        this.id = id;
        this.code = id;
    }

    @Override
    public String getCode() {
        return code != null ? code : id;
    }

    /**
     * The display name; built from the first and last names when the API gave none.
     */
    public String getLabel() {
        if (label == null && (firstName != null || lastName != null)) {
            return ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
        }
        return label;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAccountCreationDate() {
        return accountCreationDate;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    /**
     * Takes the id, name and picture of a person.
     */
    public void updateFromPerson(Person person) {
        setId(person.getCode());
        label = person.getTitle();
        picture = person.getPoster() != null ? person.getPoster().getHref() : null;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.user;
    }
}
