package ru.gardetra.sbis.catalog_decl.catalog

/** Проверка прав каталога. */
interface CatalogScopeChecker {

    /** Можно смотреть остатки по каталогу. */
    fun canViewBalancesByCatalog(): Boolean

    /** Можно удалять записи зоны [permissionScope]. */
    fun canDeleteRecords(permissionScope: String): Boolean
}
