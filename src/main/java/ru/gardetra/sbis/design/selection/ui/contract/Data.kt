package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Обертка для результата от сервиса
 */
internal data class Data<SERVICE_RESULT> internal constructor(val data: SERVICE_RESULT) : SelectorStubInfo<SERVICE_RESULT>()
