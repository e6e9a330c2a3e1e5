package ru.gardetra.sbis.common_filters.util

import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.common_filters.base.CheckableVm
import ru.gardetra.sbis.common_filters.base.FilterType

/**
 * Создать неотмеченный элемент [title] типа [type]; его идентификатор — идентификатор типа.
 */
fun createCheckableFilterItem(type: FilterType, title: String, checkAction: () -> Unit): CheckableFilterItem =
    CheckableFilterItem(type.id.toString(), type, title, CheckableVm(), checkAction)
