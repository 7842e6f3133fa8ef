package com.galbelix.archibien.app.person.model

/**
 * Who directs the film
 *
 */
class DirectionCredit : Credit()
