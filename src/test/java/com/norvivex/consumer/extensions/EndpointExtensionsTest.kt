/*
 * Checks how invokeEndpoint turns a Retrofit call into a Success or a Failure. A successful
 * response, even one with a null Unit body, becomes Success with its body. An HTTP error becomes
 * Failure holding the status code as text, and an IOException becomes Failure holding its message.
 */
package com.norvivex.consumer.extensions

import com.natpryce.Failure
import com.natpryce.Success
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class EndpointExtensionsTest {
    private fun text(s: String) = ResponseBody.create(MediaType.parse("text/plain"), s)

    @Test fun success() = runBlocking {
        assertEquals(Success(14), invokeEndpoint(7) { Response.success(it * 2) })
        assertEquals(Success(Unit), "id".invokeEndpoint { Response.success<Unit>(null) })
    }

    @Test fun httpError() = runBlocking {
        // The Failure carries the code "404", not the error body's text.
        assertEquals(Failure("404"), invokeEndpoint(1) { Response.error<Int>(404, text("no such order")) })
        val raw = okhttp3.Response.Builder().code(503).message("Service Unavailable").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://127.0.0.1/").build()).build()
        // Built from a raw okhttp response, so the 503 code is checked with a blank body.
        assertEquals(Failure("503"), invokeEndpoint(1) { Response.error<Int>(text(" "), raw) })
    }

    @Test fun ioException() = runBlocking {
        assertEquals(Failure("timeout"), invokeEndpoint<Int, Int>(1) { throw IOException("timeout") })
    }
}
