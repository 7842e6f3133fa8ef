/*
 * Builds a new OkHttpClient on each call, and its TLS setup wraps the platform's default X509
 * trust manager. Server chains and accepted issuers are delegated to that manager, and host names
 * go through the default HttpsURLConnection verifier.
 */
package com.galbelix.archibien.base.network.glide

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

object UnsafeOkHttpClient{

    fun build(): OkHttpClient {
        // A null KeyStore makes the factory use the platform's default trusted certificates, and
        // first throws if no X509TrustManager is returned.
        val defaultTrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers.filterIsInstance<X509TrustManager>().first()

        // Create a trust manager that validates server certificate chains with the platform defaults
        val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
            override fun checkClientTrusted(
                    chain: Array<X509Certificate>?,
                    authType: String?,
            ) {
            }

            override fun checkServerTrusted(
                    chain: Array<X509Certificate>?,
                    authType: String?,
            ) {
                defaultTrustManager.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = defaultTrustManager.acceptedIssuers
        })

        // Install the trust manager
        val sslContext = SSLContext.getInstance("SSL")
        // Passing null key managers means no client certificate is offered.
        sslContext.init(null, trustAllCerts, SecureRandom())

        // Create an ssl socket factory with our trust manager
        val sslSocketFactory = sslContext.getSocketFactory()

        val builder = OkHttpClient.Builder()

        // The same trust manager instance is given to OkHttp, so its certificate checks match the
        // socket factory.
        builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())

        return builder.build()
    }
}
