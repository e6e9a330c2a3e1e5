package ru.gardetra.sbis.base_components.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Следит за экранной клавиатурой по видимой области окна вью, которое [viewProvider] отдаёт при первом
 * включении: сообщает [delegate] о её появлении (с высотой) и скрытии. Работает между [turnOn] и [turnOff].
 */
class KeyboardDetector(
    viewProvider: () -> View,
    private val delegate: Delegate
) {

    constructor(view: View, delegate: Delegate) : this({ view }, delegate)

    private val view: View by lazy(viewProvider)

    /** Получатель событий клавиатуры. */
    interface Delegate {
        /** Клавиатура открыта, [lastOpenKeyboardHeight] - её высота. @return обработано ли событие. */
        fun onKeyboardOpenMeasure(lastOpenKeyboardHeight: Int): Boolean

        /** Клавиатура закрыта, [openKeyboardHeight] - её высота до закрытия. @return обработано ли событие. */
        fun onKeyboardCloseMeasure(openKeyboardHeight: Int): Boolean
    }

    private val visibleFrame = Rect()
    private var keyboardHeight = 0
    private var isOn = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { measure() }

    /** Начать слежение. */
    fun turnOn() {
        if (isOn) return
        isOn = true
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** Прекратить слежение. */
    fun turnOff() {
        if (!isOn) return
        isOn = false
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /** Измерить клавиатуру по видимой области окна. */
    fun measure() {
        val rootHeight = view.rootView.height
        if (rootHeight == 0) return
        view.getWindowVisibleDisplayFrame(visibleFrame)
        val hidden = (rootHeight - visibleFrame.bottom).coerceAtLeast(0)
        val height = if (hidden > rootHeight * KEYBOARD_MIN_SHARE) hidden else 0
        if (height == keyboardHeight) return
        val previous = keyboardHeight
        keyboardHeight = height
        if (height > 0) delegate.onKeyboardOpenMeasure(height) else delegate.onKeyboardCloseMeasure(previous)
    }

    private companion object {
        /** Доля высоты окна, начиная с которой скрытая часть считается клавиатурой. */
        const val KEYBOARD_MIN_SHARE = 0.15f
    }
}
