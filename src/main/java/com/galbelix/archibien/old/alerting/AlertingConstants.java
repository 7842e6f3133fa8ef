/*
 * Declares an empty, final class with no fields or methods.
 */
package com.galbelix.archibien.old.alerting;

public final class AlertingConstants {
}
