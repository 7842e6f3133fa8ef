/*
 * Declares a final class with no fields or methods.
 */
package com.galbelix.archibien.old;

public final class EmptyConstantsHolderSecond {
}
