package ru.gardetra.sbis.catalog_common.domain

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker

/**
 * Проверка прав каталога с включёнными возможностями маркировки.
 */
interface InternalCatalogScopeChecker : CatalogScopeChecker {

    /** Включена маркировка. */
    fun checkMarkingFeature(): Boolean

    /** Включена маркировка безалкогольного пива. */
    fun checkNonAlcoBeerFeature(): Boolean

    /** Включена маркировка пива. */
    fun checkBeerFeature(): Boolean
}
