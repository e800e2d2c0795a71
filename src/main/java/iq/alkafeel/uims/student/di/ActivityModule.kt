/*
 * Dagger module that wires the student data layer. Each binding maps a repository interface to its
 * implementation, which Dagger builds through its @Inject constructor. The companion provides the
 * Retrofit service the repositories call. That service needs a string named apiUrl, an
 * OkHttpClient and a Gson instance bound in the graph, and Dagger reports any missing one at
 * compile time.
 */
package iq.alkafeel.uims.student.di

import com.google.gson.Gson
import dagger.Binds
import dagger.Provides
import dagger.Reusable
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.data.repository.AccountRepositoryImpl
import iq.alkafeel.uims.student.data.repository.AttendanceRepositoryImpl
import iq.alkafeel.uims.student.data.repository.DashboardRepositoryImpl
import iq.alkafeel.uims.student.data.repository.DegreesRepositoryImpl
import iq.alkafeel.uims.student.data.repository.ExamsRepositoryImpl
import iq.alkafeel.uims.student.data.repository.LecturesRepositoryImpl
import iq.alkafeel.uims.student.data.repository.SendMailDestinationsRepositoryImpl
import iq.alkafeel.uims.student.data.repository.SubjectsRepositoryImpl
import iq.alkafeel.uims.student.domain.repository.AccountRepository
import iq.alkafeel.uims.student.domain.repository.AttendanceRepository
import iq.alkafeel.uims.student.domain.repository.DashboardRepository
import iq.alkafeel.uims.student.domain.repository.DegreesRepository
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import iq.alkafeel.uims.student.domain.repository.LecturesRepository
import iq.alkafeel.uims.student.domain.repository.SendMailDestinationsRepository
import iq.alkafeel.uims.student.domain.repository.SubjectsRepository
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@dagger.Module
abstract class ActivityModule {

    @Binds
    abstract fun dashboardRepository(dashboardRepository: DashboardRepositoryImpl): DashboardRepository

    @Binds
    abstract fun lecturesRepository(lecturesRepository: LecturesRepositoryImpl): LecturesRepository

    @Binds
    abstract fun examsRepository(examsRepository: ExamsRepositoryImpl): ExamsRepository

    @Binds
    abstract fun subjectsRepository(subjectsRepository: SubjectsRepositoryImpl): SubjectsRepository

    @Binds
    abstract fun sendMailDestinationsRepository(
        sendMailDestinationsRepository: SendMailDestinationsRepositoryImpl
    ): SendMailDestinationsRepository

    @Binds
    abstract fun degreesRepository(degreesRepository: DegreesRepositoryImpl): DegreesRepository

    @Binds
    abstract fun accountRepository(accountRepository: AccountRepositoryImpl): AccountRepository

    @Binds
    abstract fun attendanceRepository(attendanceRepository: AttendanceRepositoryImpl): AttendanceRepository

    companion object {
        @Provides
        @Reusable
        @JvmStatic
        fun provideRemote(@Named("apiUrl") apiUrl: String, okHttpClient: OkHttpClient, gson: Gson): StudentRemote =
            Retrofit.Builder()
                .baseUrl("$apiUrl/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(StudentRemote::class.java)
    }
}
