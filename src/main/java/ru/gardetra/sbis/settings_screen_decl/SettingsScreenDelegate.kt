package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Хост экрана настроек: открывает экраны, которые просят элементы настроек.
 */
interface SettingsScreenDelegate {

    fun showFragment(getFragment: (Context) -> Fragment)

    /** Показать фрагмент; хост без области деталей показывает [getFullscreenFragment]. */
    fun showFragment(getFullscreenFragment: (Context) -> Fragment, getDetailFragment: (Context) -> Fragment) =
        showFragment(getFullscreenFragment)

    fun startActivityWithIntent(getIntent: (Context) -> Intent)
}
