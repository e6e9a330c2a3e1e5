/*
 * Clears the input field's focus when the keyboard reports that it closed. Closes reported by the
 * adjust helper are dropped while a volatile flag is set. The flag is changed through
 * setIgnoreAdjustHelperEvents and is read inside the subscription's filter on each event, so it
 * can change after subscribing.
 */
package ru.gardetra.sbis.message_panel.helper

import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByAdjustHelper
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent

/**
 * Снимает фокус с поля ввода, когда клавиатура закрылась. Закрытие через adjustHelper
 * пропускается, пока панель сама показывает клавиатуру.
 */
internal class EditTextFocusCleaner {

    /**
     * Volatile so that a value set from one thread is seen by the Rx filter, which may run on
     * another thread.
     */
    @Volatile
    private var ignoreAdjustHelperEvents = false

    fun setIgnoreAdjustHelperEvents(ignore: Boolean) {
        ignoreAdjustHelperEvents = ignore
    }

    /**
     * && binds tighter than ||, so ClosedByRequest always clears focus and only
     * ClosedByAdjustHelper depends on the flag. The caller holds the returned Disposable.
     */
    fun subscribeOnFocusClearing(editText: EditText, keyboardState: Observable<KeyboardEvent>): Disposable =
        keyboardState
            .filter { it == ClosedByRequest || it is ClosedByAdjustHelper && !ignoreAdjustHelperEvents }
            .subscribe { editText.clearFocus() }
}
