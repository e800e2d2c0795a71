/*
 * A custom app bar that animates its title, morphs its menu icon between drawer and back states,
 * and shows an options popup for language, night mode, profile, notifications, password and
 * logout. Each constructor builds the popup with initOptions before wiring the more icon. Popup
 * actions are forwarded to popupInteractionsListener, which must be assigned before any popup item
 * is tapped. The more icon either opens the popup or acts as a search button, depending on
 * showSearchIcon. The notification count drives both a red badge on the bar and a counter inside
 * the popup.
 */
package iq.alkafeel.uims.core.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.transition.Fade
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.transition.platform.Hold

import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.LyAppbarBinding
import iq.alkafeel.uims.core.databinding.LyOptionsBinding

import java.util.Locale

class AppBar : AppBarLayout {
    private val _binding = LyAppbarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created in initOptions during construction, so it is ready once any constructor returns.
     */
    lateinit var optionsPopupWindow: PopupWindow
    lateinit var popupInteractionsListener: PopupInteractionsListener

    constructor(context: Context) : super(context) {
        initOptions()
        _binding.moreIcon.setOnClickListener(::showOptionsPopup)
        // Start the menu icon at progress 0, the drawer state, playing forward at normal speed.
        _binding.menuIcon.progress = 0f
        _binding.menuIcon.speed = 1f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initOptions()
        _binding.moreIcon.setOnClickListener(::showOptionsPopup)
        _binding.menuIcon.progress = 0f
        _binding.menuIcon.speed = 1f
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initOptions()
        _binding.moreIcon.setOnClickListener(::showOptionsPopup)
        _binding.menuIcon.progress = 0f
        _binding.menuIcon.speed = 1f

    }

    /**
     * Fades the current title out, then swaps the text and fades it back in, so the text never
     * changes while visible.
     */
    fun title(title: String) {
        _binding.title.animate().setInterpolator(FastOutSlowInInterpolator()).alpha(0f)
            .withEndAction {
                _binding.title.text = title
                _binding.title.animate().setInterpolator(FastOutLinearInInterpolator())
                    .alpha(1f)
                    .start()
            }.start()
    }

    fun showBackIcon() {
        // Progress above 0.5 means the icon already shows the back state, so the animation is not
        // replayed.
        if (_binding.menuIcon.progress > 0.5F)
            return
        // A positive speed of 2 plays the morph forward at double speed, toward the back arrow.
        _binding.menuIcon.speed = 2f
        _binding.menuIcon.playAnimation()
    }

    /**
     * The action gets the more icon view, and may be null, which makes the search tap do nothing.
     */
    fun showSearchIcon(show: Boolean, action: ((View) -> Unit)? = null) {
        if (show) {
            _binding.moreIcon.setImageResource(R.drawable.ic_md_search)
            _binding.moreIcon.setOnClickListener { action?.invoke(_binding.moreIcon) }
            // A transparent tint hides the badge colour while search mode is shown; the else
            // branch restores the red tint.
            _binding.redIcon.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        } else {
            _binding.moreIcon.setImageResource(R.drawable.ic_more)
            _binding.moreIcon.setOnClickListener(::showOptionsPopup)
            _binding.redIcon.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.md_red500))
        }
    }


    fun showOptionsPopup(view: View) {
        // Shifts the popup left from the more icon by 212dp when the device language is English
        // and by 24dp otherwise.
        val x =
            -DensityUtils.dp2Px(if (Locale.getDefault().language == Locale.ENGLISH.language) 212 else 24)
        optionsPopupWindow.showAsDropDown(
            _binding.moreIcon,
            x,
            (view.y.toInt() - DensityUtils.dp2Px(16)),
            Gravity.START or Gravity.BOTTOM
        )
    }

    fun showDrawerMenuIcon() {
        if (_binding.menuIcon.progress < 0.5F)
            return
        // A negative speed plays the same morph in reverse, back to the drawer icon.
        _binding.menuIcon.speed = -2f
        _binding.menuIcon.playAnimation()
    }

    fun setOnBackClicked(action: (View) -> Unit) {
        _binding.backIcon.setOnClickListener { action(_binding.backIcon) }
    }

    fun setOnMenuIconClicked(action: (View) -> Unit) {
        _binding.menuIcon.setOnClickListener { action(_binding.menuIcon) }
    }

    fun initOptions() {
        optionsPopupWindow = PopupWindow(context)
        val binding = LyOptionsBinding.inflate(LayoutInflater.from(context))
        optionsPopupWindow.contentView = binding.root
        optionsPopupWindow.elevation = DensityUtils.dp2Px(2).toFloat()
        optionsPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        optionsPopupWindow.isFocusable = true
        optionsPopupWindow.isOutsideTouchable = true
        // Before API 23 the window size is set with setWindowLayoutMode; from API 23 on, enter and
        // exit transitions are set instead.
        if (SDK_INT < M) {
            optionsPopupWindow.setWindowLayoutMode(WRAP_CONTENT, WRAP_CONTENT)
        }
        if (SDK_INT >= M) {
            optionsPopupWindow.enterTransition = Hold()
            optionsPopupWindow.exitTransition = Fade()
        }

        // The current language's button is highlighted, and only the other language's button gets
        // a click listener, so tapping the active language does nothing.
        if (Locale.getDefault().language == Locale.ENGLISH.language) {
            binding.englishLang.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.button_primary)
            )
            binding.englishLang.setTextColor(
                ContextCompat.getColor(context, R.color.text_inverse)
            )
            binding.arabicLang.setOnClickListener {
                optionsPopupWindow.dismiss()
                popupInteractionsListener.languageChanged(Locale("ar"))
            }
        } else {
            binding.arabicLang.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.button_primary)
            )
            binding.arabicLang.setTextColor(
                ContextCompat.getColor(context, R.color.text_inverse)
            )
            binding.englishLang.setOnClickListener {
                optionsPopupWindow.dismiss()
                popupInteractionsListener.languageChanged(Locale.ENGLISH)
            }
        }

        // The switch is checked before its listener is attached, so this initial state does not
        // trigger nightModeChanged.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
            binding.nightModeSwitch.isChecked = true
        binding.nightModeSwitch.setOnCheckedChangeListener { button, nightModeOn ->
            button.isEnabled = false
            optionsPopupWindow.dismiss()
            popupInteractionsListener.nightModeChanged(nightModeOn)
        }

        binding.profileContainer.setOnClickListener { popupInteractionsListener.profileClicked() }
        binding.notificationsContainer.setOnClickListener { popupInteractionsListener.notificationsClicked() }
        binding.logoutContainer.setOnClickListener { popupInteractionsListener.logoutClicked() }
        binding.changePassword.setOnClickListener { popupInteractionsListener.changePasswordClicked() }
    }

    fun setNotificationsCount(count: Int) {
        val notificationsCount =
            optionsPopupWindow.contentView.findViewById<AppCompatTextView>(R.id.notificationsCount)
        // Any count of zero or less hides both the bar badge and the popup counter; for example,
        // count 3 shows both and sets the counter to "3".
        val show = count > 0
        _binding.redIcon.visibility = if (show) View.VISIBLE else View.GONE
        notificationsCount.visibility = if (show) View.VISIBLE else View.GONE
        notificationsCount?.text = count.toString()
    }

    interface PopupInteractionsListener {
        fun nightModeChanged(nightMode: Boolean)
        fun languageChanged(locale: Locale)
        fun profileClicked()
        fun notificationsClicked()
        fun logoutClicked()
        fun changePasswordClicked()
    }
}
