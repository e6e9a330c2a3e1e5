package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.view.View
import androidx.annotation.StringRes

/**
 * Представление для отображения заголовка в тулбаре.
 *
 * @see DefaultToolbarTitle
 *
 */
interface ToolbarTitle<@Suppress("UNUSED") T : View> : AwareInitializableToolbarView<T> {

    /**
     * Задаёт заголовок тулбара.
     */
    fun setTitle(title: CharSequence?)

    /**
     * Устанавливает реакцию на клик по тексту заголовка.
     */
    fun setTitleClickListener(listener: View.OnClickListener?)

    /**
     * Задаёт заголовок строковым ресурсом.
     */
    fun setTitleRes(@StringRes resId: Int)

    /**
     * Управляет видимостью текстового представления.
     */
    fun setTitleVisibility(visible: Boolean)

    /**
     * Выполняет [block] над представлением заголовка,
     * например, чтобы показать всплывающее окно, привязанное к нему.
     */
    fun showPopupAnchoredTitle(block: T.() -> Unit)

}
