package com.galbelix.androidsdk.utils;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Class to serialize and deserialize objects
 */
public final class SerializeUtils {

    /**
     * Serialize the object in byte array format <br/>
     * @param object the object to serialize
     * @return a byte array corresponding to the serialized object, null if serialization failed
     */
    public static byte[] serialize(Object object){
        // Stays null when writing fails, for instance with NotSerializableException, which is an
        // IOException.
        byte[] bytes = null;
        try{
            // Serialize the object
            ByteArrayOutputStream boutStream = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(boutStream);
            oos.writeObject(object);

            bytes = boutStream.toByteArray();
        }catch (IOException e) {
            Log.w("SerializeUtils", "Error during serialize on object : '"
                    +object.getClass().getSimpleName()+"'. Error : "
                    + e.getMessage());
        }

        return bytes;
    }

    /**
     * Deserialize the byte array to an object <br/>
     * @param byteArray the byte data to deserialize
     * @return the corresponding object with the given byte array, null if deserialization failed
     */
    public static Object deserialize(byte[] byteArray){
        Object object = null;
        try{
            // Null or empty input returns null without reading, so callers cannot tell it apart
            // from a failed read or a serialized null.
            if(byteArray != null && byteArray.length > 0){
                // Deserialize byte array
                ByteArrayInputStream bins = new ByteArrayInputStream(byteArray);
                ObjectInputStream oin = new ObjectInputStream(bins);
                object = oin.readObject();
            }
        }catch (ClassNotFoundException|IOException e){
            Log.w("SerializeUtils", "Error during deserialize. Error : "+e.getMessage());
        }
        return object;
    }
}
