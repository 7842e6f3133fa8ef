package com.gardenor.core.socialnetwork.exceptions

/** No intent was kept to resume the sign-in. */
class EasyNoHistoryIntentException : Exception("No history intent to resume.")
