/*
 * Wraps a single boolean, int or String in small serializable holder classes, each paired with a
 * static reflection Type. XmlVolleyClient compares the Type a caller requests against these fields
 * by reference to decide whether a response body is read as plain text instead of being decoded as
 * XML.
 */
package fr.teltaria.android.query;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class PrimitiveBean {

    public static class BooleanBean implements Serializable {
        public boolean value;

        public BooleanBean(boolean value) {
            this.value = value;
        }
    }
    /**
     * parseNetworkResponse uses == on this field, so a caller must pass this exact instance; a
     * freshly built TypeToken for BooleanBean would fall through to XML decoding.
     */
    public static Type typeBooleanBean = new TypeToken<BooleanBean>() {
    }.getType();

    public static class IntegerBean implements Serializable {
        public int value;

        public IntegerBean(int value) {
            this.value = value;
        }
    }
    public static Type typeIntegerBean = new TypeToken<IntegerBean>() {
    }.getType();

    public static class StringBean implements Serializable {
        public String value;

        public StringBean(String value) {
            this.value = value;
        }
    }
    public static Type typeStringBean = new TypeToken<StringBean>() {
    }.getType();

    /**
     * Holds an int like IntegerBean, but parseNetworkResponse has no plain-text branch for its
     * Type.
     */
    public static class StatusCodeBean implements Serializable {
        public int value;

        public StatusCodeBean(int value) {
            this.value = value;
        }
    }
    public static Type typeStatusCodeBean = new TypeToken<StatusCodeBean>() {
    }.getType();

}
