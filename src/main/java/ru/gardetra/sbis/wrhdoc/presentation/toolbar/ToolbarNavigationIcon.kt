/*
 * Contract for the navigation icon part, which DocumentRegistryToolbar delegates. The icon is
 * given as text or a string resource id, and its visibility and nullable click listener can be
 * set.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View
import androidx.annotation.StringRes

interface ToolbarNavigationIcon<T : View>: AwareInitializableToolbarView<T> {

    fun setNavigationIcon(navigationIcon: CharSequence?)
    fun setNavigationIconRes(@StringRes navigationIconRes: Int)
    fun setNavigationIconVisible(visible: Boolean)
    fun setNavigationIconClickListener(clickListener: View.OnClickListener?)
}
