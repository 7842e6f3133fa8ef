package com.galbelix.androidsdk.model.my.account;

import java.io.Serializable;

/**
 * Badges block of a created account; not read by the app.
 */
public class BadgeItem implements Serializable {
}
