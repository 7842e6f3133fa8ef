/*
 * Fetches a URL over HTTP on a background thread and delivers the body as a String, or the
 * failure, to a Response listener on the main thread. request records the URL, rejects status
 * codes of 400 and above through checkResponseCode, then reads the body line by line. Errors land
 * in eventualException, which onPostExecute uses to pick between publishError and publishResult.
 * Neither callback fires when no listener is set or the task was cancelled.
 */
package com.gardenor.webediads.player.vast;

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

public class StringTask extends AsyncTask<String, Void, String> {
    public Response response;
    /**
     * Set on the worker thread and read by onPostExecute on the main thread; it takes priority
     * over any result.
     */
    public Exception eventualException;
    public String strURL;

    public StringTask(Response response) {
        setOnResponse(response);
    }

    @Override
    public String doInBackground(String... requestURL) {

        // Only requestURL[0] is fetched; a call with no arguments is reported as
        // IllegalArgumentException.
        if (requestURL != null && requestURL.length != 0) {

            String result = null;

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
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        // An empty body gives an empty String, not null, and is still published as a success.
        if (eventualException != null || result == null) {
            //Publish the exception if there is one, if there is no result answer with an Unknown exception
            publishError(eventualException != null ? eventualException : new UnknownException("Unknown Exception from NetworkTask"));

        } else {
            publishResult(result);
        }
    }

    public String request(String requestURL) throws IOException, HttpErrorException {
        // Recorded first so publishResult and getRequestedURL can report which URL this task
        // fetched, even after a failure.
        strURL = requestURL;

        URL convertedURL = new URL(strURL);
        URLConnection connection = HttpTools.makeURLConnection(convertedURL);
        try {
            // The cast requires the helper to return an HttpURLConnection; a status of 400 or
            // above throws here before the body is read.
            checkResponseCode((HttpURLConnection) connection);

            String result;

            // getStringFromInputStream closes the stream.
            InputStream is = new BufferedInputStream(connection.getInputStream());
            result = getStringFromInputStream(is);

            return result;
        } finally {
            // Disconnects whether the read succeeded or threw, after the reader has already closed
            // the stream.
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

    public void publishResult(String result) {
        if (response != null && !isCancelled()) {
            response.onRequestSuccess(result, strURL);
        }
    }

    public String getRequestedURL() {
        return strURL;
    }

    public String getStringFromInputStream(InputStream is) throws IOException {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            // Decodes with the platform default charset; readLine strips terminators and none are
            // re-added, so two lines a and b come back as ab.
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
        void onRequestSuccess(String result, String url);

        void onRequestError(Exception e);
    }
}
