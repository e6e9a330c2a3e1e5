package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract

/**
 * Контракт модуля-контейнера "Сопоставление строки. Документ."
 *
 */
interface DocNomenclatureMatchHostContract {
    /** Результат выбора номекнлатуры */
    fun onChoiceNomenclature(catalogItemTuple: CatalogItemTuple)
}
