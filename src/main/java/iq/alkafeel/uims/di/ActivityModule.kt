/*
 * Supplies the signed-in user's access token under the name accessToken, read from the holder each
 * time it is requested.
 */
package iq.alkafeel.uims.di

import dagger.Provides
import iq.alkafeel.uims.core.utils.LoggedUserHolder
import javax.inject.Named

@dagger.Module
abstract class ActivityModule {

    companion object {

        /**
         * Empty while nobody is signed in.
         */
        @Provides
        @JvmStatic
        @Named("accessToken")
        fun accessToken(loggedUserHolder: LoggedUserHolder): String = loggedUserHolder.accessToken ?: ""
    }
}
