package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.dateperiod.PeriodType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple

/**
 * Фабрика для создания списка VM опций фильтрации документов
 */
interface DocumentFilterOptionVmFactory {

    /** Получить список VM опций фильтрации документов */
    fun getFilterOptions(container: DocumentFilterOptionContainer): List<Any>
}

/**
 * Расширение получения исправлений периода перед приведением к строке в полном формате.
 * Исправляет ошибочное формирование строки для неопределённого типа периода.
 */
internal fun DatePeriod.fixLongFormat(resourceProvider: ResourceProvider): String {
    // UNDEFINED skips longFormat and falls back to the period's own toString(); every other type
    // is formatted through resourceProvider.
    return if (type == PeriodType.UNDEFINED) {
        toString()
    } else {
        longFormat(resourceProvider)
    }
}

/**
 * Расширение получения исправлений периода перед приведением к строке в сокращённом формате.
 * Исправляет ошибочное формирование строки для неопределённого типа периода.
 */
internal fun DatePeriod.fixShortFormat(resourceProvider: ResourceProvider): String {
    // Same UNDEFINED fallback, with shortFormat used for every other type.
    return if (type == PeriodType.UNDEFINED) {
        toString()
    } else {
        shortFormat(resourceProvider)
    }
}

/**
 * Operation yields the regulation title, then the phase title. RegulationList yields every
 * regulation title in list order. Both use the default ", " separator, so an empty list gives an
 * empty string.
 */
internal fun DocumentFilterOperationTuple.joinToString(): String {
    return when (this) {
        is DocumentFilterOperationTuple.Operation -> listOf(this.regulationTuple.title, this.phaseTuple.title).joinToString()
        is DocumentFilterOperationTuple.RegulationList -> this.list.joinToString { it.title }
    }
}
