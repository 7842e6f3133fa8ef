/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.galbelix.archibien.app.myallocine.mymovies.viewmodel

internal class AddOuvresButtonVM
