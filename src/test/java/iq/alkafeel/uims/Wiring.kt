package iq.alkafeel.uims

import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.base.network.di.Module_ProvideGsonFactory
import iq.alkafeel.uims.base.network.di.Module_ProvideOkHttpFactory
import iq.alkafeel.uims.base.network.di.Module_ProvideRemoteFactory
import iq.alkafeel.uims.core.utils.LoggedUserHolder
import iq.alkafeel.uims.data.repository.AccountRepositoryImpl
import iq.alkafeel.uims.database.di.Module_ProvideDbFactory
import iq.alkafeel.uims.database.di.Module_ProvideSharedPreferenceFactory
import iq.alkafeel.uims.database.prefrenceSource.SharedPreferenceStore
import iq.alkafeel.uims.di.ActivityModule_AccessTokenFactory
import iq.alkafeel.uims.di.Module_ApiUrlFactory
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase
import iq.alkafeel.uims.teacher.di.ActivityModule_ProvideRemoteFactory
import iq.alkafeel.uims.teacher.di.Module_ProvideDatabaseFactory
import iq.alkafeel.uims.utils.HeadersInterceptor
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Joins the app's objects with the providers its Dagger component calls (the component comes with the start issue). */
class Wiring {
    val app = RuntimeEnvironment.getApplication()
    val holder = LoggedUserHolder()
    val gson = Module_ProvideGsonFactory.provideGson()
    val db = Module_ProvideDbFactory.provideDb(app)
    val prefs = SharedPreferenceStore(Module_ProvideSharedPreferenceFactory.provideSharedPreference(app))

    fun okHttp() = Module_ProvideOkHttpFactory.provideOkHttp(app, ActivityModule_AccessTokenFactory.accessToken(holder), HeadersInterceptor(app))
    fun remote() = Module_ProvideRemoteFactory.provideRemote(Module_ApiUrlFactory.apiUrl(holder), okHttp(), gson)
    fun accounts() = AccountRepositoryImpl(remote(), db, prefs, gson)
    val studentDb = iq.alkafeel.uims.student.di.Module_ProvideDatabaseFactory.provideDatabase(app)
    fun studentRemote() = iq.alkafeel.uims.student.di.ActivityModule_ProvideRemoteFactory.provideRemote(Module_ApiUrlFactory.apiUrl(holder), okHttp(), gson)
    val teacherDb by lazy { Module_ProvideDatabaseFactory.provideDatabase(app) }
    fun teacherRemote() = ActivityModule_ProvideRemoteFactory.provideRemote(Module_ApiUrlFactory.apiUrl(holder), okHttp(), gson)

    /** Signs in as AccountViewModel.login does: LoginUseCase, then the session into LoggedUserHolder. */
    fun login(code: String, password: String) = runBlocking { LoginUseCase(accounts()).execute(LoginUseCase.Params(code, password)) }
        .onSuccess { holder.userLoggedIn(it.account, it.accessToken, it.newsUrl, it.apiUrl) }
}
