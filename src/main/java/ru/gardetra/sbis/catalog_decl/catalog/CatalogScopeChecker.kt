package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Проверка прав каталога. */
interface CatalogScopeChecker : Feature {

    /** Можно смотреть остатки по каталогу. */
    fun canViewBalancesByCatalog(): Boolean

    /** Можно удалять записи зоны [permissionScope]. */
    fun canDeleteRecords(permissionScope: String): Boolean
}
