/*
 * Wires the teacher feature's data layer into Dagger by binding each domain repository interface
 * to its data-layer implementation and building the Retrofit client behind TeacherRemote. Code
 * that asks for an interface receives the implementation, which Dagger must itself be able to
 * create. The remote needs a named apiUrl string, an OkHttpClient and a Gson instance from
 * elsewhere in the same graph.
 */
package iq.alkafeel.uims.teacher.di

import com.google.gson.Gson
import dagger.Binds
import dagger.Provides
import dagger.Reusable
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.DashboardRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.DegreesRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.ExamsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.LecturesRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SectionsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.StudentsRepositoryImpl
import iq.alkafeel.uims.teacher.data.repository.SubjectsRepositoryImpl
import iq.alkafeel.uims.teacher.domain.repository.AttendanceRepository
import iq.alkafeel.uims.teacher.domain.repository.DashboardRepository
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository
import iq.alkafeel.uims.teacher.domain.repository.SectionsRepository
import iq.alkafeel.uims.teacher.domain.repository.StudentsRepository
import iq.alkafeel.uims.teacher.domain.repository.SubjectsRepository
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@dagger.Module
abstract class ActivityModule {

    @Binds
    abstract fun subjectsRepository(
        subjectsRepository: SubjectsRepositoryImpl,
    ): SubjectsRepository

    @Binds
    abstract fun studentsRepository(
        studentsRepository: StudentsRepositoryImpl,
    ): StudentsRepository

    @Binds
    abstract fun examsRepository(
        examsRepository: ExamsRepositoryImpl
    ): ExamsRepository

    @Binds
    abstract fun degreesRepository(
        degreesRepository: DegreesRepositoryImpl
    ): DegreesRepository

    @Binds
    abstract fun attendanceRepository(
        attendanceRepository: AttendanceRepositoryImpl
    ): AttendanceRepository

    @Binds
    abstract fun dashboardRepository(
        dashboardRepository: DashboardRepositoryImpl
    ): DashboardRepository

    @Binds
    abstract fun sectionsRepository(
        sectionsRepository: SectionsRepositoryImpl
    ): SectionsRepository

    @Binds
    abstract fun lecturesRepository(
        lecturesRepository: LecturesRepositoryImpl
    ): LecturesRepository


    companion object {
        @Provides
        @Reusable
        @JvmStatic
        fun provideRemote(
            @Named("apiUrl") apiUrl: String,
            okHttpClient: OkHttpClient,
            gson: Gson
        ): TeacherRemote {
            // Retrofit rejects a base URL without a trailing slash, so one follows api: an apiUrl
            // of host gives host/api/, and relative paths in TeacherRemote resolve beneath it.
            // Bodies are converted with the injected Gson, so its registered adapters apply.
            return Retrofit.Builder()
                .baseUrl("$apiUrl/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(TeacherRemote::class.java)
        }
    }

}
