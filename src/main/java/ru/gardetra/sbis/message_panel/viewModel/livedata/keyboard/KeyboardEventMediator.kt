package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

import androidx.annotation.AnyThread
import io.reactivex.Observable

/**
 * FocusListener and BackButtonListener publish through postKeyboardEvent, which may be called from
 * any thread.
 */
interface KeyboardEventMediator {

    /**
     * Метод, через который можно передавать события, связанные с клавиатурой.
     * Потокобезопасно.
     */
    @AnyThread
    infix fun postKeyboardEvent(keyboardEvent: KeyboardEvent)

    /**
     * Состояние клавиатуры.
     */
    val keyboardState: Observable<KeyboardEvent>

    /**
     * Имеет ли фокус EditText, отображающий текст вводимый пользователем.
     */
    val hasFocus: Observable<Boolean>
}
