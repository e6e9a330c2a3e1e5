/*
 * Resizes a view as the keyboard opens and closes, fetching the view from viewProvider on every
 * call; expand receives the keyboard height, collapse receives a computed view height, and every
 * measurement is reported as handled.
 */
package ru.gardetra.sbis.base_components.keyboard

import android.view.View
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector.Delegate

/**
 * Делегат, который меняет высоту view при открытии и закрытии клавиатуры.
 */
class ViewHeightResizer<V : View>(
    private val viewProvider: () -> V,
    private val expand: (V, Int) -> Unit,
    private val collapse: (V, Int) -> Unit,
) : Delegate {

    private var lastHeight = 0

    override fun onKeyboardCloseMeasure(openKeyboardHeight: Int): Boolean {
        expand(viewProvider(), openKeyboardHeight)
        lastHeight = 0
        return true
    }

    override fun onKeyboardOpenMeasure(lastOpenKeyboardHeight: Int): Boolean {
        // Subtracts only the keyboard growth since the last open measure: with view height 1000,
        // lastHeight 300 and lastOpenKeyboardHeight 400, the new height is 1000 - 100 = 900.
        val newHeight = viewProvider().height - (lastOpenKeyboardHeight - lastHeight)
        collapse(viewProvider(), newHeight)
        lastHeight = lastOpenKeyboardHeight
        return true
    }
}
