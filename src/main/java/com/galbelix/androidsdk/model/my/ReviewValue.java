package com.galbelix.androidsdk.model.my;

/**
 * Classe vide, prévue pour les infos d'une critique.
 */

public class ReviewValue {

}
