/*
 * Hosts the notification settings fragment in a single-fragment container, with slide transitions
 * and swipe-back. The theme travels through the launching intent. getIntent reads an optional
 * theme attribute from the caller's context and stores it as an extra. onCreate applies that
 * theme, or the module default, and then colours the status bar from attributes of the applied
 * theme.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Активити настроек уведомлений, работает с одноименным фрагментом
 */
class NotificationSettingsActivity : AloneFragmentContainerActivity() {

    override fun createFragment(): Fragment = NotificationSettingsFragment.newInstance()

    override fun finish() {
        super.finish()
        // This runs after super.finish so the exit animation replaces the default one: the closing
        // screen slides out to the right while the one below stays still.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that whatever is created there already
        // uses it; the status bar is coloured from that same theme.
        applyThemeFromIntent()
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        super.onCreate(savedInstanceState)
    }

    override fun swipeBackEnabled() = true

    private fun applyStatusBarTheme(c: Context) {
        val statusBarColorId = ThemeUtil.getThemeColor(c, ru.gardetra.sbis.notification_settings.R.attr.notification_settings_statusbar_background_color)
        // Zero means the theme gives no status bar colour, so the status bar is left as it is.
        if (statusBarColorId == 0) return
        val statusBarColor = ContextCompat.getColor(c, statusBarColorId)
        val isStatusBarLight = ThemeUtil.getThemeBoolean(c, ru.gardetra.sbis.notification_settings.R.attr.notification_settings_statusbar_light_mode)
        StatusBarHelper.setStatusBarColor(this, statusBarColor)
        if (isStatusBarLight) StatusBarHelper.setLightMode(this) else StatusBarHelper.setDarkMode(this)
    }

    private fun applyThemeFromIntent() {
        val theme = intent.getIntExtra(NOTIFICATION_SETTINGS_ACTIVITY_THEME_ID, ru.gardetra.sbis.notification_settings.R.style.NotificationSettingsActivityTheme)
        setTheme(theme)
        applyStatusBarTheme(this)
    }

    companion object {

        private const val NOTIFICATION_SETTINGS_ACTIVITY_THEME_ID = "NOTIFICATION_SETTINGS_ACTIVITY_THEME_ID"

        @JvmStatic
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, NotificationSettingsActivity::class.java)
            val theme = ThemeUtil.getDataFromAttrOrNull(context, ru.gardetra.sbis.notification_settings.R.attr.notificationSettingsActivityTheme, false)
            // If the attribute is absent, no extra is added and applyThemeFromIntent falls back to
            // NotificationSettingsActivityTheme.
            theme?.let { intent.putExtra(NOTIFICATION_SETTINGS_ACTIVITY_THEME_ID, it.toInt()) }
            return intent
        }
    }
}
