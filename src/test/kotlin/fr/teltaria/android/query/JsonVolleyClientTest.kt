package fr.teltaria.android.query

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.Reference
import java.net.InetSocketAddress

/** The Volley query layer the older screens fetch through, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class JsonVolleyClientTest {
    class Title { var name: String? = null; var year = 0 }

    private lateinit var server: HttpServer
    private lateinit var client: JsonVolleyClient

    @Before fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/title") { ex ->
            val q = ex.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val (code, body) = if (q["token"] == "ok") 200 to """{"name":"${q["name"]}","year":${q["year"]}}""" else 401 to "{}"
            ex.sendResponseHeaders(code, body.length.toLong()); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        client = JsonVolleyClient(ApplicationProvider.getApplicationContext(), VolleyClient.ClientConfiguration())
        client.baseURL = "http://127.0.0.1:${server.address.port}"
    }

    @After fun tearDown() = server.stop(0)

    private fun get(params: Map<String, Any>): Triple<Int, QueryResultInfo, Title?> {
        var result: Triple<Int, QueryResultInfo, Title?>? = null
        val callback = QueryCallback<Title> { id, info, data -> result = Triple(id, info, data) }
        client.GET(7, "/title", params, callback, Title::class.java, 0, 0, false)
        val end = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        Reference.reachabilityFence(callback) // the request holds its callback weakly, as a screen's
        return result!!
    }

    @Test fun getParsesTheAnswerBuiltFromTheQuery() {
        val (id, info, title) = get(mapOf("token" to "ok", "name" to "Heat", "year" to 1995))
        assertEquals(7, id)
        assertEquals(QueryResultInfo.CODE_QUERY.SUCCESS, info.codeQuery)
        assertEquals("Heat", title!!.name)
        assertEquals(1995, title.year)
    }

    @Test fun hitHandsItsConnectionBackOnceAnswered() {
        com.gardenor.util.network.hit("${client.baseURL}/title?token=ok&name=Heat&year=1995")
        val pool = com.gardenor.util.network.okHttpClient.connectionPool
        val end = System.currentTimeMillis() + 5_000
        while (pool.idleConnectionCount() == 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(1, pool.idleConnectionCount()) // the answered call's connection is free again for the next hit
    }

    @Test fun refusedTokenIsNotAuthorized() {
        val (_, info, title) = get(mapOf("token" to "bad"))
        assertEquals(QueryResultInfo.CODE_QUERY.NOT_AUTHORIZED, info.codeQuery)
        assertEquals(401, info.httpCode)
        assertNull(title)
    }
}
