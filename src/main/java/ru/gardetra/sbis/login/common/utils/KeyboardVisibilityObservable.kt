package ru.gardetra.sbis.login.common.utils

import androidx.databinding.ObservableBoolean

/**
 * Требуемая видимость клавиатуры поля: каждая установка сообщает о себе, даже с тем же значением,
 * чтобы клавиатура снова открылась или скрылась.
 */
class KeyboardVisibilityObservable : ObservableBoolean() {

    override fun set(value: Boolean) {
        if (value == get()) notifyChange() else super.set(value)
    }
}
