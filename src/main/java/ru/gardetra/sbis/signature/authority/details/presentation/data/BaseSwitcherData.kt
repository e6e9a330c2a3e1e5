package ru.gardetra.sbis.signature.authority.details.presentation.data

import androidx.lifecycle.MutableLiveData

/**
 * Базовая модель данных для полей с переключателями.
 *
 * @property title Название
 * @property isEnabled Доступность взаимодействиями с переключателями
 * @property desc Описание
 * @property isCheckedLD Состояние переключателя
 * @property isChecked Признак, включен ли флаг с настройкой
 *
 * @param title Название поля
 * @param isEnabled Нужно ли сделать [isEnabled]
 * @param checked Нужно ли сделать [isChecked]
 * @param description Нужно ли установить [desc]
 */
abstract class BaseSwitcherData(
    val title: String,
    val isEnabled: Boolean,
    checked: Boolean,
    description: String? = null
) {

    var isCheckedLD = MutableLiveData(checked)

    var desc = MutableLiveData(description)

    /**
     * A null value counts as off, so inverting it yields true.
     */
    fun invert() {
        isCheckedLD.value = isCheckedLD.value != true
    }

    /**
     * Null counts as unchecked; subclasses may derive this differently from isCheckedLD.
     */
    open val isChecked: Boolean
        get() = isCheckedLD.value == true
}
