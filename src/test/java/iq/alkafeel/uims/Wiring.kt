package iq.alkafeel.uims

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.michaelbull.result.onSuccess
import com.google.firebase.provider.FirebaseInitProvider
import iq.alkafeel.uims.base.network.di.Module_ProvideGsonFactory
import iq.alkafeel.uims.base.network.di.Module_ProvideOkHttpFactory
import iq.alkafeel.uims.base.network.di.Module_ProvideRemoteFactory
import iq.alkafeel.uims.core.data.repository.NewsRepositoryImpl
import iq.alkafeel.uims.core.di.ActivityModule_ProvideNewsRemoteFactory
import iq.alkafeel.uims.core.di.Module_ProvideNewsDatabaseFactory
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.core.presentation.base.BaseMainActivity
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.ConfigurationChanger
import iq.alkafeel.uims.core.utils.LoggedUserHolder
import iq.alkafeel.uims.data.repository.AccountRepositoryImpl
import iq.alkafeel.uims.database.di.Module_ProvideDbFactory
import iq.alkafeel.uims.database.di.Module_ProvideSharedPreferenceFactory
import iq.alkafeel.uims.database.prefrenceSource.SharedPreferenceStore
import iq.alkafeel.uims.di.ActivityModule_AccessTokenFactory
import iq.alkafeel.uims.di.Module_ApiUrlFactory
import iq.alkafeel.uims.di.Module_NewsUrlFactory
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase
import iq.alkafeel.uims.presentation.LoginActivity
import iq.alkafeel.uims.presentation.SplashActivity
import iq.alkafeel.uims.teacher.di.ActivityModule_ProvideRemoteFactory
import iq.alkafeel.uims.teacher.di.Module_ProvideDatabaseFactory
import iq.alkafeel.uims.utils.HeadersInterceptor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Joins the app's objects with the providers its Dagger component calls. */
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
    fun news() = NewsRepositoryImpl(
        Module_ProvideNewsDatabaseFactory.provideNewsDatabase(app),
        ActivityModule_ProvideNewsRemoteFactory.provideNewsRemote(Module_NewsUrlFactory.newsUrl(holder), okHttp(), gson)
    )

    /** Signs in as AccountViewModel.login does: LoginUseCase, then the session into LoggedUserHolder. */
    fun login(code: String, password: String) = runBlocking { LoginUseCase(accounts()).execute(LoginUseCase.Params(code, password)) }
        .onSuccess { holder.userLoggedIn(it.account, it.accessToken, it.newsUrl, it.apiUrl) }
}

/** Runs the main looper until done() or 10 s have passed. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** The activity the given one starts next. */
fun next(activity: Activity): Intent {
    var intent: Intent? = null
    waitFor { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

@Suppress("UNCHECKED_CAST")
fun <A : Activity> start(intent: Intent) =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/** Starts the app from the launcher, with the provider its manifest starts: the activity the launcher opens. */
fun launch(): Intent {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "iq.alkafeel.uims.firebaseinitprovider")
    return next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
}

/** Starts the app from the launcher and signs in on the login screen. */
fun signIn(code: String, password: String): LoginActivity {
    val login = start<LoginActivity>(launch())
    login.findViewById<EditText>(R.id.code).setText(code)
    login.findViewById<EditText>(R.id.password).setText(password)
    login.findViewById<View>(R.id.login).performClick()
    return login
}

/** The role's main activity that signing in opens. */
fun signedIn(code: String, password: String) = start<BaseMainActivity>(next(signIn(code, password)))

/** The screen shown in the main activity's container. */
val BaseMainActivity.screen get() = supportFragmentManager.findFragmentById(R.id.container)!!

/** Opens the key's screen in the main activity; its view. */
fun BaseMainActivity.open(key: BaseNavigationKey): View {
    mainViewModel.navigate(key)
    settle()
    return screen.requireView()
}

/**
 * Answers the file picker that the activity's screen launched as the system's picker does: with the
 * content uri of a picked file, here one of the app's FileProvider that holds the bytes under the name.
 */
fun Activity.pick(name: String, bytes: ByteArray) {
    val file = File(filesDir, "picked/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
    val picker = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(this, "$packageName.fileprovider", file)))
    settle()
}

/** The list's row at the position once it shows (a row with a title, not the list's footer). */
fun RecyclerView.shownRow(position: Int): View {
    val row = { findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewById<View>(R.id.title) != null } }
    waitFor { row() != null }
    return row()!!
}

/** Observes the live data as a screen does until its value is no longer loading; that value. */
fun <T> LiveData<T>.await(): T? {
    observeForever {}
    waitFor { value != null && value !is StatefulResponse.Loading<*> }
    return value
}

/**
 * Robolectric gives each test a new app but keeps static state: forgets what the app's code keeps from
 * the first app it met (the language preferences, FileProvider's roots), as a test that meets them
 * must before and after.
 */
fun forgetAppCaches() {
    ConfigurationChanger::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.set(null, null)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}
