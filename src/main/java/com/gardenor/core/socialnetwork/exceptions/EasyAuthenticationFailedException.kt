package com.gardenor.core.socialnetwork.exceptions

/** The social network sign-in failed. */
class EasyAuthenticationFailedException : Exception("Authentication failed.")
