/*
 * Contract for objects that supply a URI string through getGetUri.
 */
package com.galbelix.androidsdk.model.my.post;

public interface GetAble {

    String getGetUri();

}
