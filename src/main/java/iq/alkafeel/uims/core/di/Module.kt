/*
 * Supplies app-wide data bindings. The schedule and topics repository interfaces resolve to their
 * implementations, and one Room NewsDatabase is built from the Application context.
 */
package iq.alkafeel.uims.core.di

import android.app.Application
import androidx.room.Room
import dagger.Binds
import dagger.Provides
import iq.alkafeel.uims.core.data.database.model.NewsDatabase
import iq.alkafeel.uims.core.data.repository.TopicsRepositoryImpl
import iq.alkafeel.uims.core.domain.repository.TopicsRepository
import iq.alkafeel.uims.data.repository.ScheduleRepositoryImpl
import iq.alkafeel.uims.domain.repository.ScheduleRepository
import javax.inject.Singleton

@dagger.Module
abstract class Module {

    @Binds
    abstract fun scheduleRepository(scheduleRepository: ScheduleRepositoryImpl): ScheduleRepository

    @Binds
    abstract fun topicsRepository(scheduleRepository: TopicsRepositoryImpl): TopicsRepository

    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideNewsDatabase(application: Application): NewsDatabase =
            Room.databaseBuilder(application, NewsDatabase::class.java, "newsDb").build()
    }
}
