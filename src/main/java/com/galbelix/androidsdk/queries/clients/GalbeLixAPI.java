package com.galbelix.androidsdk.queries.clients;

import android.app.Application;

import com.galbelix.androidsdk.app.BuildConfigData;
import com.google.gson.Gson;

import fr.teltaria.android.query.JsonVolleyClient;
import fr.teltaria.android.query.VolleyClient;
import fr.teltaria.android.query.XmlVolleyClient;

/**
 * Holds the REST clients of the SDK; BuildConfigData.init creates them from its settings.
 */
public class GalbeLixAPI {

    public static final int PAGE_COUNT_DEFAULT = 20;

    public static GalbeLixAPI instance;

    public GalbeLixClient galbeLixClient;
    public MyGalbeLixClient myGalbeLixClient;
    public MyGalbeLixClientRefonte myGalbeLixClientRefonte;
    public DisqusClient disqusClient;
    public JsonVolleyClient jsonVolleyClient;
    public XmlVolleyClient xmlVolleyClient;
    public Gson simpleGson;

    public static synchronized GalbeLixAPI getInstance() {
        if (instance == null) {
            instance = new GalbeLixAPI();
        }
        return instance;
    }

    public void initGalbeLixClient(Application app, GalbeLixClient.GalbeLixClientConfiguration config) {
        galbeLixClient = new GalbeLixClient(app, config);
    }

    public void initDisqusClient(Application app, DisqusClient.DisqusClientConfiguration config) {
        disqusClient = new DisqusClient(app, config);
    }

    public void initMyGalbelixClient(Application app, BuildConfigData.AcClientConfiguration config) {
        myGalbeLixClient = new MyGalbeLixClient(app, config);
        myGalbeLixClientRefonte = new MyGalbeLixClientRefonte(app, config);
    }

    public void initJsonVolleyClient(Application app, VolleyClient.ClientConfiguration config) {
        jsonVolleyClient = new JsonVolleyClient(app, config);
    }

    public void initXmlVolleyClient(Application app, VolleyClient.ClientConfiguration config) {
        xmlVolleyClient = new XmlVolleyClient(app, config);
    }

    /**
     * Gson without the API's custom deserializers (used from inside those deserializers).
     */
    public Gson getSimpleGson() {
        if (simpleGson == null) {
            simpleGson = new Gson();
        }
        return simpleGson;
    }
}
