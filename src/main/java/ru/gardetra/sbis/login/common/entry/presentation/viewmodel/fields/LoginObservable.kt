package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields

import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.ObservableString

/**
 * Поле логина или телефона экрана входа. Изменение значения передаётся обработчику [setChangeCallback].
 */
class LoginObservable @Inject constructor() : ObservableString() {

    /** Обработчик изменения значения (см. [ObservableString.changeCallback]). */
    @JvmName("setOnChangeCallback")
    fun setChangeCallback(callback: (String) -> Unit) {
        changeCallback = callback
    }
}
