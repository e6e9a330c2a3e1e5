package ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base

import kotlinx.coroutines.flow.StateFlow

/**
 * Вью-модель элемента списка дополнительных полей.
 */
interface ItemVM {
    /**
     * Уровень вложенности элемента.
     */
    val itemLevel: StateFlow<Int>
}
