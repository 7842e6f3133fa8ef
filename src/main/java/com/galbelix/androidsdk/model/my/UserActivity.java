/*
 * Declares a serializable type with no fields or methods.
 */
package com.galbelix.androidsdk.model.my;

import java.io.Serializable;

public class UserActivity implements Serializable {

}
