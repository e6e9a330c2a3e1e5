package ru.gardetra.sbis.message_panel.helper

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest

/** Показать клавиатуру для поля [editText]: поле получает фокус. */
internal fun showKeyboard(editText: EditText): Completable = Completable.fromAction {
    editText.requestFocus()
    editText.inputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** Скрыть клавиатуру поля [editText]. */
internal fun hideKeyboard(editText: EditText): Completable = Completable.fromAction {
    editText.inputMethodManager().hideSoftInputFromWindow(editText.windowToken, 0)
}

/** Запросы фокуса [requests], которые поле [editText] может принять: оно доступно для ввода. */
internal fun <T> toFocusRequestObservable(requests: Observable<T>, editText: EditText): Observable<T> =
    requests.filter { editText.isEnabled }

/** События клавиатуры без открытия по запросу, пока панель недоступна (второе значение пары). */
internal fun Observable<Pair<KeyboardEvent, Boolean>>.skipOpenedByRequestIfDisabled(): Observable<KeyboardEvent> =
    filter { (event, enabled) -> enabled || event != OpenedByRequest }.map { it.first }

private fun EditText.inputMethodManager() =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
