package com.galbelix.androidsdk.model.ads;

import java.io.Serializable;

/**
 * Ad targeting block of a media item; read but not used by the app.
 */
public class Dfp implements Serializable {
}
