/*
 * Contract for a subtitle part whose text comes from a CharSequence or a string resource id. It
 * also has a visibility switch and a nullable click listener.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View
import androidx.annotation.StringRes

interface ToolbarSubtitle<T: View>: AwareInitializableToolbarView<T> {

    fun setSubtitle(subtitle: CharSequence?)
    fun setSubtitleVisibility(visible: Boolean)
    fun setSubtitleRes(@StringRes subtitleRes: Int)
    fun setSubtitleClickListener(clickListener: View.OnClickListener?)
}
