package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.view.View
import androidx.annotation.StringRes

/**
 * Представление для отображения навигационной иконки в тулбаре.
 *
 * @see DefaultToolbarNavigationIcon
 *
 */
interface ToolbarNavigationIcon<@Suppress("UNUSED") T : View> : AwareInitializableToolbarView<T> {

    /**
     * Задаёт иконку навигации в текстовом виде.
     */
    fun setNavigationIcon(icon: CharSequence?)

    /**
     * Устанавливает реакцию на клик по навигационной иконке.
     */
    fun setNavigationIconClickListener(listener: View.OnClickListener?)

    /**
     * Задаёт иконку навигации строковым ресурсом.
     */
    fun setNavigationIconRes(@StringRes resId: Int)

    /**
     * Управляет видимостью текстового представления.
     */
    fun setNavigationIconVisible(visible: Boolean)

}
