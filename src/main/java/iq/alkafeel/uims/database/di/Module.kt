/*
 * Hilt module for the storage layer. It binds SharedPreferenceStore wherever PreferenceStore is
 * injected, and provides the Room database and the SharedPreferences file, each created once per
 * singleton component.
 */
package iq.alkafeel.uims.database.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import dagger.Binds
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.prefrenceSource.PreferenceStore
import iq.alkafeel.uims.database.prefrenceSource.SharedPreferenceStore
import javax.inject.Singleton

@dagger.Module
abstract class Module {

    @Binds
    @Singleton
    abstract fun bindSharedPreference(sharedPreferenceStore: SharedPreferenceStore): PreferenceStore

    companion object {
        /**
         * Room builds the database named uims-db with no migrations or other options added here,
         * so the builder's defaults apply.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideDb(application: Application): UimsDatabase =
            Room.databaseBuilder(application, UimsDatabase::class.java, "uims-db").build()

        /**
         * The "prefs" file, which UimsApplication also reads at start.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }
}
