/*
 * Volley request that sends an optional object as JSON and parses the response body into the given
 * class with Gson. Constructors with a body default to POST and those without to GET; all end in
 * the full constructor, and those taking no Gson use a plain instance without custom adapters.
 * Volley calls getHeaders and getBody when sending, parseNetworkResponse on its worker thread,
 * then deliverResponse hands the result to the listener.
 */
package com.galbelix.androidapp.spotify;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {

    public final Class<T> clazz;

    /**
     * Serialized as the request body; when null, Volley's own body and params logic is used
     * instead.
     */
    public T body;

    public final Response.Listener<T> listener;

    public final Map<String, String> headers;

    /**
     * The constructor always replaces this default.
     */
    public Gson gson = new Gson();

    public GsonRequest(String url, Class<T> clazz, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(new Gson(), Method.GET, url, clazz, headers, null, listener, errorListener);
    }

    public GsonRequest(Gson gson, String url, Class<T> clazz, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(gson, Method.GET, url, clazz, headers, null, listener, errorListener);
    }

    /**
     * Having a body implies POST here.
     */
    public GsonRequest(Gson gson, String url, Class<T> clazz, Map<String, String> headers, T body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(gson, Method.POST, url, clazz, headers, body, listener, errorListener);
    }

    public GsonRequest(Gson gson, int method, String url, Class<T> clazz, Map<String, String> headers, T body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.gson = gson;
        this.clazz = clazz;
        this.headers = headers;
        this.listener = listener;
        this.body = body;
    }

    public GsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(new Gson(), method, url, clazz, headers, null, listener, errorListener);
    }

    public GsonRequest(String url, Class<T> clazz, Map<String, String> headers, T body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(new Gson(), Method.POST, url, clazz, headers, body, listener, errorListener);
    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (body != null) {
            // Serialized with the response class type; String.getBytes uses the platform default
            // charset, UTF-8 on Android.
            return gson.toJson(body, clazz).getBytes();
        }
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        if (body != null) {
            return "application/json";
        }
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The supplied map replaces Volley's default headers entirely.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Charset comes from the Content-Type header, with Volley's default when it is absent.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // An empty body makes Gson return null, which is delivered as a success with a null
            // result.
            return Response.success(
                    gson.fromJson(json, clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Affects any body serialization or parsing done after the call.
     */
    public void setGson(Gson gson) {
        this.gson = gson;
    }
}
