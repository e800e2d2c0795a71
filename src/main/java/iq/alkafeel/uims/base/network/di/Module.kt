/*
 * Supplies the singleton network stack: an HTTP client that adds headers and a bearer token, a
 * Gson that reads java.time dates, and the Retrofit Remote API built from both. Dagger satisfies
 * provideRemote's parameters with provideOkHttp and provideGson. The token, API url and header
 * interceptor come from other bindings.
 */
package iq.alkafeel.uims.base.network.di

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.alkafeel.uims.base.network.LocalDateDeserializer
import iq.alkafeel.uims.base.network.LocalDateTimeDeserializer
import iq.alkafeel.uims.base.network.Remote
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@dagger.Module
@InstallIn(SingletonComponent::class)
internal class Module {

    companion object {

        /**
         * Every request carries the app headers and "Bearer <accessToken>", unless it already has
         * its own Authorization header.
         */
        @Provides
        @JvmStatic
        fun provideOkHttp(application: Application, @Named("accessToken") accessToken: String, headersInterceptors: Interceptor): OkHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(headersInterceptors)
                .addInterceptor { chain ->
                    val request = chain.request()
                    // This interceptor runs after headersInterceptors, because interceptors run in
                    // the order they are added.
                    chain.proceed(
                        if (request.header("Authorization") != null) request
                        else request.newBuilder().header("Authorization", "Bearer $accessToken").build()
                    )
                }
                .build()

        /**
         * An apiUrl of X gives the base X/api/; Retrofit needs the base to end in a slash before
         * relative endpoint paths resolve.
         */
        @Provides
        @JvmStatic
        fun provideRemote(@Named("apiUrl") url: String, okHttpClient: OkHttpClient, gson: Gson): Remote =
            Retrofit.Builder()
                .baseUrl("$url/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(Remote::class.java)

        /**
         * Registers the custom deserializers for LocalDate and LocalDateTime fields, such as
         * MailDto.date.
         */
        @Provides
        @JvmStatic
        fun provideGson(): Gson = GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer())
            .create()
    }
}
