/*
 * Serializable holder of a single certificate bean, the value Movie keeps in movieCertificate.
 */
package com.galbelix.androidsdk.model.movie;

import com.galbelix.androidsdk.model.GenericGalbelixBean;

import java.io.Serializable;

public class MovieCertificate implements Serializable {

    public GenericGalbelixBean certificate;


    public GenericGalbelixBean getCertificate() {
        return certificate;
    }

    public void setCertificate(GenericGalbelixBean certificate) {
        this.certificate = certificate;
    }

    public MovieCertificate() {
    }


}
