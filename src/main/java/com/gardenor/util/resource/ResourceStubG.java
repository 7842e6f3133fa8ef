/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardenor.util.resource;

public final class ResourceStubG {
}
