/*
 * Reads a raw resource as text line by line and appends '\n' after each line. As a result, the
 * text always ends with a newline when the file has any lines, and every line break becomes '\n'.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RawReader {

    /**
     * Returns null if reading fails, and closes the reader either way. Bytes are decoded with the
     * platform default charset.
     */
    public static String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            while ((line = buffreader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                buffreader.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
        return text.toString();
    }

}
