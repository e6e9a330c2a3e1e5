/*
 * The title of a settings item, set from a string resource or from text, and switched on or off.
 */
package ru.gardetra.sbis.settings_screen_decl.view

import androidx.annotation.StringRes

/** Заголовок элемента экрана настроек. */
interface TitleView {

    fun showTitle(@StringRes resId: Int)

    fun showTitle(title: CharSequence)

    fun enableTitle()

    fun disableTitle()
}
