/*
 * Forwards init only when the delegate also implements InitializableToolbarView; any other
 * delegate is skipped without error.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View

internal fun <T: View> AwareInitializableToolbarView<T>.init(view: T, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    (this as? InitializableToolbarView<T>)?.init(view, attrs, defStyleAttr, defStyleRes)
}
