package ru.gardetra.sbis.modalwindows.bottomsheet.binding

import android.util.SparseArray
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Пункт шторки опций, показываемый разметкой с data binding: [UniversalOptionHolder] передаёт
 * переменные [getBindingVariables] в привязку разметки пункта.
 */
abstract class UniversalBottomSheetOption : BottomSheetOption() {

    /**
     * Разметка пункта; она же тип вью пункта в [UniversalBottomSheetOptionsAdapter].
     * 0 - разметку выбирает адаптер-наследник (как [ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableOptionsAdapter]).
     */
    @LayoutRes
    open fun getLayoutRes(): Int = 0

    /** Переменные привязки пункта: id переменной (BR) -> значение. */
    abstract fun getBindingVariables(): SparseArray<Any>
}
