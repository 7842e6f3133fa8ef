/*
 * Declares MACCollectionLineCellVM as an empty class with no members or supertype.
 */
package com.galbelix.archibien.app.myallocine.mycollections.viewmodel

class MACCollectionLineCellVM
