package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.annotation.LayoutRes

/**
 * Ячейка [ViewModelAdapter]: разметка, переменная data-binding для вью-модели и правила сравнения.
 */
data class CellInfo(
    @LayoutRes val layoutId: Int,
    val bindingVariable: Int,
    val checker: ItemChecker<*>
)
