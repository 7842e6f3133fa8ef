/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardenor.performance;

public final class PerformanceStub {
}
