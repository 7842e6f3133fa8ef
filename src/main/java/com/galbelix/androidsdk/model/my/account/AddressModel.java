package com.galbelix.androidsdk.model.my.account;

import java.io.Serializable;

/**
 * Addresses block of a created account; not read by the app.
 */
public class AddressModel implements Serializable {
}
