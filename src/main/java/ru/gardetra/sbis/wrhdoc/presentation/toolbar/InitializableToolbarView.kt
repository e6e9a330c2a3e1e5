/*
 * Declares the hook that gives a toolbar part its view together with the enclosing widget's
 * attributes and style values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View

interface InitializableToolbarView<T : View> {
    fun init(view: T, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
}
