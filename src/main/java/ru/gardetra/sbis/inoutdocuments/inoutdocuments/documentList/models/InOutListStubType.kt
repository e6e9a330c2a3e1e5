package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models

/**
 * Набор типов для пустой заглушки списка в модуле документов входящие/уходящие.
 *
 * @property NO_DOCUMENTS Список пуст, документов нет.
 * @property NO_DOCUMENTS_BY_FILTER По выбранному фильтру документов не найдено.
 * @property NO_DOCUMENTS_BY_SEARCH По поисковому запросу документов нет.
 * @property NO_DOCUMENTS_BY_TYPE Документов для фильтра типов не найдено.
 * @property NO_NETWORK Отсутствует сетевое подключение.
 * @property LOADING Идет загрузка.
 * @property UNKNOWN Неизвестная заглушка.
 */
enum class InOutListStubType {
    /**
     * The NO_DOCUMENTS_* values separate a plain empty list from one emptied by filter, search or
     * type, so each gets its own stub.
     */
    NO_DOCUMENTS,
    NO_DOCUMENTS_BY_FILTER,
    NO_DOCUMENTS_BY_SEARCH,
    NO_DOCUMENTS_BY_TYPE,
    NO_NETWORK,
    LOADING,
    UNKNOWN
}
