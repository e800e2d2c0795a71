/*
 * Wires the news data layer for Dagger. Requests for NewsRepository are served by
 * NewsRepositoryImpl. NewsRemote is built from the injected base URL, OkHttp client and Gson, or
 * is a DummyNewsRemote when the URL is blank.
 */
package iq.alkafeel.uims.core.di

import com.google.gson.Gson
import dagger.Binds
import dagger.Provides
import dagger.Reusable
import iq.alkafeel.uims.core.data.network.DummyNewsRemote
import iq.alkafeel.uims.core.data.network.NewsRemote
import iq.alkafeel.uims.core.data.repository.NewsRepositoryImpl
import iq.alkafeel.uims.core.domain.repository.NewsRepository
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@dagger.Module
abstract class ActivityModule {

    @Binds
    abstract fun newsRepository(newsRepository: NewsRepositoryImpl): NewsRepository

    companion object {
        // A blank base URL yields an offline stand-in instead of a Retrofit client
        @Provides
        @Reusable
        @JvmStatic
        fun provideNewsRemote(
            @Named("newsUrl") url: String,
            okHttpClient: OkHttpClient,
            gson: Gson
        ): NewsRemote {
            // A URL of only whitespace counts as blank. Otherwise endpoints resolve under url +
            // "/api/", so a base of "x" becomes "x/api/". @Reusable lets Dagger reuse a built
            // instance without tying it to a scope.
            return if (url.trim().isEmpty()) DummyNewsRemote() else
                Retrofit.Builder()
                    .baseUrl(url + "/api/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build()
                    .create(NewsRemote::class.java)
        }
    }

}
