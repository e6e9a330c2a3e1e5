package ru.gardetra.sbis.design.toolbar.util

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Режим статус-бара активности: светлый (тёмные значки) или тёмный (светлые значки).
 */
object StatusBarHelper {

    /** Светлый статус-бар: значки рисуются тёмными. */
    @JvmStatic
    fun setLightMode(activity: Activity?) {
        activity?.insetsController()?.isAppearanceLightStatusBars = true
    }

    /** Тёмный статус-бар: значки рисуются светлыми. */
    @JvmStatic
    fun setDarkMode(activity: Activity?) {
        activity?.insetsController()?.isAppearanceLightStatusBars = false
    }

    /** Включён ли у [activity] светлый режим статус-бара. */
    @JvmStatic
    fun isStatusBarLightMode(activity: Activity?): Boolean =
        activity?.insetsController()?.isAppearanceLightStatusBars ?: false

    private fun Activity.insetsController(): WindowInsetsControllerCompat? =
        window?.let { WindowInsetsControllerCompat(it, it.decorView) }
}
