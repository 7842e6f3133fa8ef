/*
 * Downloads an image over HTTP on a background thread and hands the decoded Bitmap, or the
 * failure, to a Response listener on the main thread. doInBackground calls request, which opens
 * the connection, rejects error status codes through checkResponseCode and decodes the body. Any
 * failure is parked in eventualException. onPostExecute reads that field and the result to choose
 * between publishError and publishResult. Neither callback fires when no listener is set or the
 * task was cancelled.
 */
package com.gardenor.webediads.player.vast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.gardenor.webediads.player.vast.errors.HttpErrorException;
import com.gardenor.webediads.player.vast.errors.UnknownException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.torroza.sourcekit.util.HttpTools;

public class BitmapTask extends AsyncTask<String, Void, Bitmap> {
    public Response response;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the main thread;
     * a non-null value wins over any result.
     */
    public Exception eventualException;
    public String strURL;

    public BitmapTask(Response response) {
        setOnResponse(response);
    }

    @Override
    public Bitmap doInBackground(String... requestURL) {

        // Only the first URL is used; a null or empty varargs call is reported as an
        // IllegalArgumentException and no request is made.
        if (requestURL != null && requestURL.length != 0) {

            Bitmap result = null;

            try {
                result = request(requestURL[0]);
            } catch (IOException | HttpErrorException e) {
                e.printStackTrace();
                eventualException = e;
            }

            return result;
        } else {
            eventualException = new IllegalArgumentException("No URL to request");
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        // A null result with no exception happens when BitmapFactory cannot decode the body, e.g.
        // a 200 response carrying HTML, and is reported as UnknownException.
        if (eventualException != null || result == null) {
            //Publish the exception if there is one, if there is no result answer with an Unknown exception
            publishError(eventualException != null ? eventualException : new UnknownException("Unknown Exception from NetworkTask"));

        } else {
            publishResult(result);
        }
    }

    public Bitmap request(String requestURL) throws IOException, HttpErrorException {
        // Stored before connecting, so getRequestedURL reports the attempted URL even when the
        // request later throws.
        strURL = requestURL;

        URL convertedURL = new URL(strURL);
        URLConnection connection = HttpTools.makeURLConnection(convertedURL);
        InputStream is = null;
        try {
            // Runs before the body is read, so a status of 400 or above ends the request with
            // HttpErrorException and nothing is decoded.
            checkResponseCode((HttpURLConnection) connection);

            Bitmap result;

            is = new BufferedInputStream(connection.getInputStream());
            result = BitmapFactory.decodeStream(is);

            return result;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    public void checkResponseCode(HttpURLConnection connection) throws IOException, HttpErrorException {
        int responseCode = connection.getResponseCode();

        if (responseCode >= HttpErrorException.ERROR_CODE_RANGE) {
            throw new HttpErrorException(responseCode);
        }
    }

    public void publishError(Exception exception) {
        if (response != null && !isCancelled()) {
            response.onRequestError(exception);
        }
    }

    public void publishResult(Bitmap result) {
        if (response != null && !isCancelled()) {
            response.onRequestSuccess(result, strURL);
        }
    }

    public String getRequestedURL() {
        return strURL;
    }

    /**
     * readLine drops line terminators and none are appended, so two lines a and b come back as ab;
     * the reader, and with it the stream, is closed when done.
     */
    public String getStringFromInputStream(InputStream is) throws IOException {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }

    public void setOnResponse(Response response) {
        this.response = response;
    }

    public interface Response {
        void onRequestSuccess(Bitmap bitmap, String url);

        void onRequestError(Exception e);
    }
}
