/*
 * Keeps navigation in the activity-scoped MainViewModel's backstack and attaches itself as that
 * backstack's state changer only while alive. Each change swaps the fragment in the container and
 * redraws the app bar and bottom bar from the top key. Back first closes the drawer, then asks
 * goBack(), and finishes the activity when that returns false. Logout, push intents and option
 * choices all end in calls on that view model. A night-mode or language choice is stored, and the
 * activity is restarted.
 */
package iq.alkafeel.uims.core.presentation.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zhuinden.simplestack.StateChanger
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentStateChanger
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.data.model.MenuItem
import iq.alkafeel.uims.core.databinding.MenuItemBinding
import iq.alkafeel.uims.core.presentation.AppBar
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordNavigationKey
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.ConfigurationChanger
import iq.alkafeel.uims.domain.model.Notification
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID

/**
 * The signed-in user's main screen, the student's and the teacher's: the app bar (the shown key's
 * title, back or menu icon, search, options), MainViewModel's history of screens shown in the
 * container, and the role's screens in a side menu (and in a bottom bar for keys that have one).
 */
abstract class BaseMainActivity : AppCompatActivity(), AppBar.PopupInteractionsListener {

    /**
     * Activity-scoped, so its backstack outlives rotation while the activity and its views are
     * rebuilt.
     */
    val mainViewModel: MainViewModel by viewModels()

    /** The role's screens; the first is the home screen. */
    abstract val menu: List<Pair<MenuItem, () -> BaseNavigationKey>>

    /**
     * Each call makes a new key. profileKey serves the profile option; notificationsKey serves
     * both that option and pushed intents.
     */
    abstract fun profileKey(): BaseNavigationKey

    abstract fun notificationsKey(): BaseNavigationKey

    /** Clears what the role keeps of its own, on logout. */
    abstract fun clearRoleData()

    /** A menu entry: the screen's title and its key. */
    protected fun item(@StringRes title: Int, key: () -> BaseNavigationKey) =
        MenuItem(title, getString(title), R.drawable.ic_menu_screen) to key

    lateinit var appBar: AppBar
    private lateinit var drawer: DrawerLayout

    /**
     * This runs before onCreate, so every resource and layout this activity loads goes through the
     * wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ConfigurationChanger.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        appBar = findViewById(R.id.appBar)
        drawer = findViewById(R.id.drawer)
        appBar.popupInteractionsListener = this
        appBar.setOnMenuIconClicked {
            // With more than one screen in history, the icon acts as back. For example, home then
            // an alert (size 2) goes back to home, while home alone (size 1) opens the drawer.
            if (mainViewModel.backstack.history.size > 1) onBackPressedDispatcher.onBackPressed()
            else drawer.openDrawer(GravityCompat.START)
        }
        appBar.setOnBackClicked { onBackPressedDispatcher.onBackPressed() }
        // Both lists show the whole menu through one adapter class; only the bottom bar scrolls
        // horizontally.
        for (id in listOf(R.id.menu, R.id.bottomBar)) findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(context).apply { if (id == R.id.bottomBar) orientation = RecyclerView.HORIZONTAL }
            adapter = MenuAdapter()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawers()
                else if (!mainViewModel.goBack()) finish()
            }
        })
        // History is empty only on first creation, since it lives in the view model. The menu must
        // not be empty, or first() throws.
        if (mainViewModel.backstack.history.isEmpty()) mainViewModel.navigate(menu.first().second())
        val fragments = DefaultFragmentStateChanger(supportFragmentManager, R.id.container) { (it as BaseNavigationKey).isSavable }
        mainViewModel.backstack.stateChanger = StateChanger { keys ->
            fragments.handleStateChange(keys)
            // Depth is the history size, so any screen above the first gets a back icon.
            show(keys.last() as BaseNavigationKey, keys.size)
        }
        // Clears the role's data, then relaunches the app through its launch intent and finishes
        // this activity.
        mainViewModel.loggedOut.observe(this) {
            clearRoleData()
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
            finish()
        }
        mainViewModel.getUnreadNotificationsCount().observe(this) {
            // Only Success updates the badge; loading and errors keep the last count.
            if (it is StatefulResponse.Success) appBar.setNotificationsCount(it.data.count)
        }
        // savedInstanceState is null only on a fresh start, so the account refresh, token send and
        // push handling are not repeated when the activity is recreated.
        if (savedInstanceState == null) {
            mainViewModel.refreshAccount()
            mainViewModel.sendFcmToken()
            openPushed(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A push delivered while this activity runs is handled the same way as at start.
        openPushed(intent)
    }

    override fun onDestroy() {
        // The backstack outlives this activity, so the state changer is detached before the views
        // it touches are gone.
        mainViewModel.backstack.stateChanger = null
        super.onDestroy()
    }

    private fun show(key: BaseNavigationKey, depth: Int) {
        // Title order: the key's text, else its resource when not 0, else empty. For example,
        // AlertsNavigationKey has a null title and shows menu_alerts, while AlertNavigationKey
        // shows the alert's own title.
        appBar.title(key.title ?: key.titleRes.takeIf { it != 0 }?.let(::getString).orEmpty())
        if (depth > 1 || key.showBack) appBar.showBackIcon() else appBar.showDrawerMenuIcon()
        appBar.showSearchIcon(key.showSearch) { key.onSearchClicked(it) }
        findViewById<RecyclerView>(R.id.bottomBar).isVisible = key.hasBottomBar
    }

    /** A push notification handed on by NotificationActivity (its extras) opens as a click on the notifications screen. */
    private fun openPushed(intent: Intent) {
        // Intents without a numeric notifyType carry no push and are ignored.
        val type = intent.getStringExtra("notifyType")?.toIntOrNull() ?: return
        // A missing guid gets a random one, a missing title or sender becomes empty, and the time
        // is the moment the intent is handled.
        mainViewModel.pushedNotification = Notification(
            intent.getStringExtra("guid")?.let(UUID::fromString) ?: UUID.randomUUID(),
            UUID.fromString(intent.getStringExtra("sourceGuid")), intent.getStringExtra("fromName").orEmpty(), type,
            intent.getStringExtra("title").orEmpty(), intent.getStringExtra("text"), null, null, LocalDateTime.now(), false, null
        )
        mainViewModel.navigate(notificationsKey())
    }

    override fun nightModeChanged(nightMode: Boolean) {
        ConfigurationChanger.setPrefConf(this, nightMode = nightMode)
        ConfigurationChanger.restartActivity(this)
    }

    override fun languageChanged(locale: Locale) {
        ConfigurationChanger.setPrefConf(this, locale = locale)
        ConfigurationChanger.restartActivity(this)
    }

    /**
     * Each option closes the popup before acting, so it is not left open over the next screen.
     */
    override fun profileClicked() {
        appBar.optionsPopupWindow.dismiss()
        mainViewModel.navigate(profileKey())
    }

    override fun notificationsClicked() {
        appBar.optionsPopupWindow.dismiss()
        mainViewModel.navigate(notificationsKey())
    }

    override fun logoutClicked() {
        appBar.optionsPopupWindow.dismiss()
        mainViewModel.logout()
    }

    override fun changePasswordClicked() {
        appBar.optionsPopupWindow.dismiss()
        mainViewModel.navigate(ChangePasswordNavigationKey())
    }

    /**
     * Calls the entry's key factory on every click, so each tap navigates with a fresh key, and it
     * closes the drawer first.
     */
    private inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.Holder>() {
        inner class Holder(val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = menu.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MenuItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (item, key) = menu[position]
            holder.binding.icon.setImageResource(item.icon)
            holder.binding.item.text = item.title
            holder.binding.root.setOnClickListener {
                drawer.closeDrawers()
                mainViewModel.navigate(key())
            }
        }
    }
}
