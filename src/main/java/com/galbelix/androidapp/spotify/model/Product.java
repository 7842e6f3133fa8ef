/*
 * Account tier of a user; User maps product "premium" to PREMIUM and anything else to FREE.
 */
package com.galbelix.androidapp.spotify.model;

public enum Product {
    PREMIUM,
    FREE;
}
