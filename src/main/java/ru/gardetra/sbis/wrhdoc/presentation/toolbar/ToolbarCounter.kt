/*
 * Counter operations for a toolbar part bound to a view of type T; the counter text may be null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.view.View

interface ToolbarCounter<T: View>: AwareInitializableToolbarView<T> {

    fun setCounter(counter: String?)
    fun setCounterVisible(visible: Boolean)
}
