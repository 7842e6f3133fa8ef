/*
 * Builds JSON requests whose error listener can replay the request after a login.
 * createJsonRequest makes a spare copy of each request with a plain QueryErrorListener and hands
 * that copy to the ReloginErrorListener of the request it returns. When the returned request
 * fails, the listener stores the error. When LoginManager reports that a login has finished, the
 * listener either puts the spare copy on the queue or passes the stored error to the callback.
 * canCallRequest lets every request through.
 */
package com.galbelix.androidsdk.queries.clients;

import android.content.Context;

import com.galbelix.androidsdk.app.BuildConfigData;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.utils.ReferenceKeeper;
import com.android.volley.VolleyError;

import fr.teltaria.android.query.JsonVolleyClient;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.VolleyClient;

import java.lang.reflect.Type;

public class MyGalbeLixClientRefonte extends MyGalbeLixClient {

    public MyGalbeLixClientRefonte(Context context, BuildConfigData.AcClientConfiguration configuration) {
        super(context, configuration);
    }

    /**
     * Crée la requête avec un listener de relogin, qui connaît la requête à rejouer
     * si jamais un login est effectué
     */
    @Override
    public <T> JsonVolleyClient.JsonCachedRequest createJsonRequest(int methodType,
                                                                       final int companyId,
                                                                       final String url,
                                                                       QueryCallback<T> queryCallback,
                                                                       Type responseType,
                                                                       long cacheTtl,
                                                                       long cacheInvalTtl,
                                                                       boolean useCache) {

        // On ne reessaie jamais une requête de cache
        MyGalbelixRequest queryToRetry = null;
        // For company id 42 no spare copy is built, so the listener receives null as its retry
        // request.
        if (companyId != 42) {
            // The spare copy takes the same arguments but has a plain QueryErrorListener, so it
            // carries no retry request of its own.
            queryToRetry = new MyGalbelixRequest<T>(methodType,
                            companyId,
                            url,
                            queryCallback,
                            responseType,
                            cacheTtl,
                            cacheInvalTtl,
                            useCache,
                            new VolleyClient.QueryErrorListener(companyId, queryCallback));
        }

        MyGalbelixRequest<T> request = new MyGalbelixRequest<>(methodType,
                companyId,
                url,
                queryCallback,
                responseType,
                cacheTtl,
                cacheInvalTtl,
                useCache,
                new ReloginErrorListener(companyId, queryCallback, queryToRetry));

        return request;
    }

    /**
     * On autorise toujours une requête dans le cadre du relogin
     */
    @Override
    public <T> boolean canCallRequest(int companyId, QueryCallback<T> callback) {
        // Returns true for every company id and callback.
        return true;
    }

    /**
     * Listener d'erreur qui rejoue la requête après un login réussi,
     * ou transmet l'erreur sinon
     */
    public class ReloginErrorListener extends VolleyClient.QueryErrorListener
            implements LoginManager.LoginCallBack, ReferenceKeeper.KeepedReference {

        public MyGalbelixRequest retryRequest;
        public VolleyError error;
        /**
         * Registers itself in ReferenceKeeper with the callback. onErrorResponse and
         * onLoginFinished each call forget(this) to release that entry.
         */
        public ReloginErrorListener(int companyId, QueryCallback callback, MyGalbelixRequest retryRequest) {
            super(companyId, callback);
            this.retryRequest = retryRequest;
            ReferenceKeeper.get().keep(this, callback);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The error is stored before delegating so that onLoginFinished can still report it if
            // the login fails.
            this.error = error;
            ReferenceKeeper.get().forget(this);
            super.onErrorResponse(error);
        }


        @Override
        public void onLoginFinished(boolean isLogged) {
            // Detaches from ReferenceKeeper and from the LoginManager callbacks before replaying
            // or reporting.
            ReferenceKeeper.get().forget(this);
            LoginManager.get().removeLoginCallback(this);
            if(isLogged) {
                // After a successful login, the spare copy goes through the queue, not the request
                // that failed.
                queue.add(retryRequest);
            } else {
                // L'erreur de la requête actuel
                super.onErrorResponse(error);
            }
        }
    }
}
