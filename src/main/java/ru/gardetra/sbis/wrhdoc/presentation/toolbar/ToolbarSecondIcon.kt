/*
 * Contract for a second toolbar icon, set from text or a string resource id, with a settable
 * colour, visibility and nullable click listener. Unlike the first icon, it offers no visibility
 * listener.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

interface ToolbarSecondIcon<T : View> : AwareInitializableToolbarView<T> {

    fun setSecondIcon(firstIcon: CharSequence?)
    fun setSecondIconRes(@StringRes firstIconRes: Int)
    fun setSecondIconVisible(visible: Boolean)
    fun setSecondIconColor(@ColorInt color: Int)
    fun setSecondIconClickListener(clickListener: View.OnClickListener?)
}
