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
) : Parcelable
