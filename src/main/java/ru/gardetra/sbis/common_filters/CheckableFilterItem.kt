package ru.gardetra.sbis.common_filters

import ru.gardetra.sbis.common_filters.base.CheckableVm
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.FilterType

/**
 * Элемент формы фильтрации с отметкой выбора [checkableVm]; нажатие на него выполняет [checkAction].
 */
class CheckableFilterItem(
    override val uuid: String,
    override val type: FilterType,
    override val title: String,
    val checkableVm: CheckableVm,
    val checkAction: () -> Unit
) : FilterItem
