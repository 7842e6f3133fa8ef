/*
 * Empty final class declaring no fields or methods; cannot be subclassed.
 */
package request.type;

public final class PlaceholderFoxtrot {
}
