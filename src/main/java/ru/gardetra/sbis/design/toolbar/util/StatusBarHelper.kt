package ru.gardetra.sbis.design.toolbar.util

import android.app.Activity
import android.content.Context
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

    /** Цвет строки состояния окна [activity]. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Высота статус-бара по ресурсу системы (0, если его нет). */
    @JvmStatic
    /** Прозрачность строки состояния окна [activity]: 0 - прозрачна, 1 - непрозрачна. */
    fun setStatusBarAlpha(activity: Activity, alpha: Float) {
        val window = activity.window
        window.statusBarColor = androidx.core.graphics.ColorUtils.setAlphaComponent(window.statusBarColor, (alpha.coerceIn(0f, 1f) * 255).toInt())
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id != 0) context.resources.getDimensionPixelSize(id) else 0
    }

    private fun Activity.insetsController(): WindowInsetsControllerCompat? =
        window?.let { WindowInsetsControllerCompat(it, it.decorView) }
}
