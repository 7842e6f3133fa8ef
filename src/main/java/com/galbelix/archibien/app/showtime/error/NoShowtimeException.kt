package com.galbelix.archibien.app.showtime.error

/**
 * Thrown when no showtime is available
 */
class NoShowtimeException : Exception("No showtime available")
