package iq.alkafeel.uims.teacher.di

import android.app.Application
import androidx.room.Room
import dagger.Provides
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import javax.inject.Singleton

@dagger.Module
abstract class Module {

    companion object {
        @Singleton
        @Provides
        @JvmStatic
        fun provideDatabase(
            application: Application
        ): TeacherDatabase {
            // Renaming "te-db" opens a new empty file. Without its migrations, Room fails on existing
            // databases instead of upgrading them.
            return Room.databaseBuilder(
                application,
                TeacherDatabase::class.java,
                "te-db"
            ).addMigrations(
                TeacherDatabase.Migration1(),
                TeacherDatabase.Migration2()
            ).build()
        }
    }
}
