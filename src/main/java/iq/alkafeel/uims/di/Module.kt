/*
 * Supplies dependency-graph values: the current account, three named URL strings and the
 * Interceptor binding. Account and URL values are read from LoggedUserHolder each time they are
 * provided, with BuildConfig.apiFlower choosing holder or build values.
 */
package iq.alkafeel.uims.di

import dagger.Binds
import dagger.Provides
import iq.alkafeel.uims.BuildConfig
import iq.alkafeel.uims.core.utils.LoggedUserHolder
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.utils.HeadersInterceptor
import javax.inject.Named
import okhttp3.Interceptor

@dagger.Module
abstract class Module {

    companion object {

        @Provides
        @JvmStatic
        fun account(loggedUserHolder: LoggedUserHolder) = loggedUserHolder.account ?: Account()

        @Provides
        @JvmStatic
        @Named("apiUrl")
        fun apiUrl(loggedUserHolder: LoggedUserHolder): String {
            // Only "general" reads the holder's apiUrl; a null there, or any other flower, yields
            // the fixed address.
            return when (BuildConfig.apiFlower) {
                "umalbaneen" -> "https://lms.school.example/clientapi"
                "general" -> loggedUserHolder.apiUrl ?: "https://lms.school.example/clientapi"
                else -> "https://lms.school.example/clientapi"
            }
        }

        @Provides
        @JvmStatic
        @Named("newsUrl")
        fun newsUrl(loggedUserHolder: LoggedUserHolder): String {
            // Missing news addresses become an empty string rather than null.
            return when (BuildConfig.apiFlower) {
                "umalbaneen" -> BuildConfig.newsUrl ?: ""
                "general" -> loggedUserHolder.newsUrl ?: ""
                else -> BuildConfig.newsUrl ?: ""
            }
        }

        @Provides
        @JvmStatic
        @Named("loginUrl")
        fun loginUrl(): String {
            return "https://lms.school.example/clientapi"
        }

    }

    /**
     * Lets any request for an Interceptor receive HeadersInterceptor.
     */
    @Binds
    abstract fun headersInterceptors(headersInterceptors: HeadersInterceptor): Interceptor

}
