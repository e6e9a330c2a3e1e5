package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector

/**
 * Обработчик событий открытия/закрытия клавиатуры, который выставляет нижний отступ
 * контейнера по высоте клавиатуры и сбрасывает его при закрытии.
 */
class KeyboardUpdatePaddingDelegate(
    private val contentContainer: ViewGroup
) : KeyboardDetector.Delegate {
    /**
     * Bottom padding becomes the keyboard height, and the other sides keep their current values.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        contentContainer.setPadding(contentContainer.paddingLeft, contentContainer.paddingTop, contentContainer.paddingRight, height)
        return true
    }

    /**
     * Resets bottom padding to zero, discarding any bottom padding the container had before the
     * keyboard opened.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        contentContainer.setPadding(contentContainer.paddingLeft, contentContainer.paddingTop, contentContainer.paddingRight, 0)
        return true
    }
}
