/*
 * Final holder class exposing one static, parameterless reset method.
 */
package com.galbelix.archibien.base.util;

public final class ThreadUtils {

    public static void reset() {
    }

}
