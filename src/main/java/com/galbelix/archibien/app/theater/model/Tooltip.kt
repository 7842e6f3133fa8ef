/*
 * An empty class that declares no fields, constructor parameters or methods.
 */
package com.galbelix.archibien.app.theater.model

class Tooltip
