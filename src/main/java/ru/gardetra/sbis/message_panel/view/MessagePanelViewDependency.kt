package ru.gardetra.sbis.message_panel.view

/**
 * Зависимости связывания от вью панели.
 */
internal interface MessagePanelViewDependency {

    /** Сдвигать панель вместе с клавиатурой. */
    val shouldAdjustPositionOnKeyboardChanges: Boolean

    /** Скрыть клавиатуру. */
    fun hideKeyboard()
}
