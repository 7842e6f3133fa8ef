package com.galbelix.androidapp.spotify.model;

/**
 * describes an "user object" model as defined in Spotify API documentation : https://developer.spotify.com/web-api/user-profile-endpoints/#download-user-profile-remote-resource
 */
public class User extends SpotifyEntity {

    public String product;


    /**
     * Any value other than exactly "premium", including null, yields FREE.
     */
    public Product getProduct() {
        return "premium".equals(product) ? Product.PREMIUM : Product.FREE;
    }
}
