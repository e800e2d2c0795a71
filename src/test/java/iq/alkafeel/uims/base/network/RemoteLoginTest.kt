package iq.alkafeel.uims.base.network

import com.google.gson.GsonBuilder
import iq.alkafeel.uims.base.network.request.auth.LoginRequest
import iq.alkafeel.uims.utils.HeadersInterceptor
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class RemoteLoginTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    @Test
    fun loginChecksThePassword() = runBlocking {
        val gson = GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer())
            .create()
        val remote = Retrofit.Builder()
            .baseUrl("https://lms.school.example/clientapi/api/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpClient.Builder().addInterceptor(HeadersInterceptor(RuntimeEnvironment.getApplication())).build())
            .build()
            .create(Remote::class.java)

        val answer = remote.login(LoginRequest("S1001", "student123", "client"))
        assertEquals(1, answer.statusCode)
        assertEquals("Section A", answer.account!!.toDomainModel().sectionName)
        assertEquals("https://lms.school.example/clientapi", answer.apiUrl)
        assertEquals(2, remote.login(LoginRequest("S1001", "wrong", "client")).statusCode)
    }
}
