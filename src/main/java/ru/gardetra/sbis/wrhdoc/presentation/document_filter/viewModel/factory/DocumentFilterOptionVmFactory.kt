package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory

/**
 * Фабрика для создания списка VM опций фильтрации документов
 */
interface DocumentFilterOptionVmFactory {

    /** Получить список VM опций фильтрации документов */
    fun getFilterOptions(container: DocumentFilterOptionContainer): List<Any>
}
