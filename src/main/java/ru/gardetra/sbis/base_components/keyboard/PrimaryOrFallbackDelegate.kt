/*
 * Chains two keyboard Delegates: each measurement goes to the primary first and reaches the
 * fallback only when the primary returns false; the result is true if either one handled it.
 */
package ru.gardetra.sbis.base_components.keyboard

import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector.Delegate

/**
 * Делегат, который сначала обращается к основному делегату, а если тот не обработал измерение, - к запасному.
 */
class PrimaryOrFallbackDelegate(
    private val primaryDelegate: Delegate,
    private val fallbackDelegate: Delegate
) : Delegate {

    override fun onKeyboardCloseMeasure(openKeyboardHeight: Int): Boolean {
        // Because || short-circuits, the fallback is never called after the primary returns true.
        return primaryDelegate.onKeyboardCloseMeasure(openKeyboardHeight)
                || fallbackDelegate.onKeyboardCloseMeasure(openKeyboardHeight)
    }

    override fun onKeyboardOpenMeasure(lastOpenKeyboardHeight: Int): Boolean {
        return primaryDelegate.onKeyboardOpenMeasure(lastOpenKeyboardHeight)
                || fallbackDelegate.onKeyboardOpenMeasure(lastOpenKeyboardHeight)
    }
}
