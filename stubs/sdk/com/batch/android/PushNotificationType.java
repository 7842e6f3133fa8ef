// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

public enum PushNotificationType { NONE, SOUND, VIBRATE, LIGHTS, ALERT }
