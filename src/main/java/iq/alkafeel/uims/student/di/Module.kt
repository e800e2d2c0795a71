/*
 * Provides the student Room database as a singleton backed by the file st-db, so every repository
 * receives the same database instance.
 */
package iq.alkafeel.uims.student.di

import android.app.Application
import androidx.room.Room
import dagger.Provides
import iq.alkafeel.uims.student.data.database.StudentDatabase
import javax.inject.Singleton

@dagger.Module
abstract class Module {

    companion object {
        @Singleton
        @Provides
        @JvmStatic
        fun provideDatabase(application: Application): StudentDatabase =
            Room.databaseBuilder(application, StudentDatabase::class.java, "st-db").build()
    }
}
