package ru.gardetra.sbis.modalwindows.bottomsheet.check

import android.util.SparseArray
import ru.gardetra.sbis.modalwindows.BR
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOption

/**
 * Пункт шторки опций с отметкой: отмеченный пункт показывает галочку.
 * Разметку (светлую или тёмную) выбирает [CheckableOptionsAdapter].
 */
open class CheckableBottomSheetOption : UniversalBottomSheetOption() {

    /** Пункт отмечен. */
    var isChecked: Boolean = false

    override fun getBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.CheckableOption, this@CheckableBottomSheetOption) }
}
