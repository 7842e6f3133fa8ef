/*
 * Models a person whose title, poster and getDisqusId value are all derived from its own fields. A
 * person can also be built from a PersonFull, taking its code, model tag and title. Posters fall
 * back from poster to picture to avatar.
 */
package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.stars.PersonName;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

public class Person extends MainDetailsBean implements Serializable {

    public static final long serialVersionUID = 159096756641840703L;

    public String name;
    public String fullName;

    public String biographyShort;
    public Poster picture;
    public String avatar;
    public Poster poster;


    public Person() {
    }

    public String getBiographyShort() {
        return biographyShort;
    }

    @Override
    public String getDisqusId() {
        // Puts a fixed prefix before the code, so a code of 123 gives "CPERSON-123".
        return "CPERSON-" + getCode();
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.person;
    }

    @Override
    public Poster getPoster() {
        // A Poster is built from the avatar URL only when neither poster nor picture exists.
        // Storing it in poster means later calls return that same object.
        if (poster == null && picture == null && avatar != null) {
            poster = new Poster();
            poster.setHref(avatar);
        }
        return poster == null ? picture : poster;
    }

    @Override
    public String getTitle() {
        return fullName != null ? fullName : name;
    }

    public void setBiographyShort(String biographyShort) {
        this.biographyShort = biographyShort;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoster(Poster poster) {
        this.poster = poster;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }

    public Person(PersonFull person) {
        setCode(person.getCode());
        setModelTag(person.getModelType());
        setName(person.getTitle());
    }

    public void setName(PersonName name) {
        if (name != null) {
            // A null PersonName leaves the current name unchanged; otherwise only the given name
            // is kept.
            this.name = name.getGiven();
        }
    }
}
