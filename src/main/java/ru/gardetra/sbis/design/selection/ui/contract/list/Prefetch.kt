package ru.gardetra.sbis.design.selection.ui.contract.list

import java.io.Serializable

/**
 * Проверка, нужно ли догрузить данные списка после изменения выбора.
 */
interface PrefetchCheckFunction<in DATA> : Serializable {

    /** Режим догрузки при выбранных [selectedItems] и показанных [availableItems]; null - не нужно. */
    fun needToPrefetch(selectedItems: List<DATA>, availableItems: List<DATA>): PrefetchMode?
}

/**
 * Режим догрузки данных списка.
 */
enum class PrefetchMode {
    /** Загрузить список заново. */
    RELOAD
}
