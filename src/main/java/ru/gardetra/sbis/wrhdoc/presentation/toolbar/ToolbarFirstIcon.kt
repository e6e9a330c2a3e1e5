/*
 * Contract for the first toolbar icon. The icon is set from text or a string resource id, and its
 * colour, visibility and nullable click listener can be changed. setFirstIconVisibilityListener
 * registers a callback that receives a Boolean for visibility.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

interface ToolbarFirstIcon<T : View> : AwareInitializableToolbarView<T> {

    fun setFirstIcon(firstIcon: CharSequence?)
    fun setFirstIconRes(@StringRes firstIconRes: Int)
    fun setFirstIconVisible(visible: Boolean)
    fun setFirstIconColor(@ColorInt color: Int)
    fun setFirstIconClickListener(clickListener: View.OnClickListener?)

    fun setFirstIconVisibilityListener(block: (visible: Boolean) -> Unit)
}
