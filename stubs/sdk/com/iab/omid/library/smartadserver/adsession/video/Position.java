// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver.adsession.video;

public enum Position { STANDALONE }
