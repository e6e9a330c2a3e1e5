/*
 * Contract for the title part: its text or resource id, its visibility and a click listener.
 * showPopupAnchoredTitle passes the title view itself, of type T, to the given block.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View
import androidx.annotation.StringRes

interface ToolbarTitle<T: View>: AwareInitializableToolbarView<T> {

    fun setTitle(title: CharSequence?)
    fun setTitleVisibility(visible: Boolean)
    fun setTitleRes(@StringRes titleRes: Int)
    fun setTitleClickListener(clickListener: View.OnClickListener?)
    fun showPopupAnchoredTitle(block: (title: T) -> Unit)

}
