package com.gardenor.core.socialnetwork.exceptions

/** Signing out of the Google client failed. */
class EasyLogoutGoogleClientException : Exception("Google client logout failed.")
