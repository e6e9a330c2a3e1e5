package ru.gardetra.sbis.signature.authority.details.presentation.data

import androidx.lifecycle.Observer

/**
 * Создает наблюдатель за лайвдатой.
 *
 * @param initial Начальное значение для отслеживания.
 * @param distinct Нужно ли обрабатывать только значения, отличающиеся от предыдущего.
 * @param onChanged Колбек, вызываемый при обработке изменения значения.
 * @return Наблюдатель
 *
 * @see Observer
 */
internal fun <T> observer(
    initial: T,
    distinct: Boolean,
    onChanged: () -> Unit
) = object : Observer<T> {
    // With distinct set, a first value equal to initial, such as the current value delivered on
    // subscribing, is skipped.
    private var last: T = initial
    override fun onChanged(value: T) {
        if (!distinct || (last != value)) {
            last = value
            onChanged()
        }
    }
}
