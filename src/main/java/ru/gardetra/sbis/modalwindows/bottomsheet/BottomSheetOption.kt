package ru.gardetra.sbis.modalwindows.bottomsheet

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Пункт шторки опций.
 *
 * @property name текст пункта
 * @property icon иконка (символ шрифта иконок), null - без иконки
 * @property iconColor цвет иконки, -1 - цвет разметки
 * @property optionValue значение, по которому вызывающий узнаёт пункт
 */
@Parcelize
open class BottomSheetOption(
    var name: String? = null,
    var icon: String? = null,
    @ColorInt var iconColor: Int = -1,
    var optionValue: Int = 0
) : Parcelable {

    /** Значение пункта, приведённое к типу вызывающего. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOptionValue(): T = optionValue as T

    companion object {
        /** Пункт с названием [name] и значением [value]. */
        fun createSimpleOption(name: String, value: Int) = BottomSheetOption(name = name, optionValue = value)
    }
}
