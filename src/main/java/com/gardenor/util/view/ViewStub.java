/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardenor.util.view;

public final class ViewStub {
}
