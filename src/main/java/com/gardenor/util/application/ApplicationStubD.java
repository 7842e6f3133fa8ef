/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardenor.util.application;

public final class ApplicationStubD {
}
