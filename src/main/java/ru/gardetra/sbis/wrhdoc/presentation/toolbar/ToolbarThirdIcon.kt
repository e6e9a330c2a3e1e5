/*
 * Contract for a third toolbar icon with the same operations as the second: text or string
 * resource id, colour, visibility and a nullable click listener.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

interface ToolbarThirdIcon<T : View> : AwareInitializableToolbarView<T> {

    fun setThirdIcon(firstIcon: CharSequence?)
    fun setThirdIconRes(@StringRes firstIconRes: Int)
    fun setThirdIconVisible(visible: Boolean)
    fun setThirdIconColor(@ColorInt color: Int)
    fun setThirdIconClickListener(clickListener: View.OnClickListener?)
}
