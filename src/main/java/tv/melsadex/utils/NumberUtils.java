/*
 * Rounds a value to a decimal count, e.g. round(3.14159, 2) gives 3.14.
 */
package tv.melsadex.utils;

public class NumberUtils {

    public static double round(double value, double precision) {
        int scale = (int) Math.pow(10, precision);
        return (double) Math.round(value * scale) / scale;
    }
}
