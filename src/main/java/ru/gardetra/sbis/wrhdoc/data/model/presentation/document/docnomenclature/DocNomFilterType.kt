package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * Тип фильтра.
 */
enum class DocNomFilterType {

    /**
     * Фильтр по складам.
     */
    DN_WH,

    /**
     * Фильтр по типу маркировки.
     */
    DN_MARK
}
