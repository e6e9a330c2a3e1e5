package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Права пользователя на каталог.
 *
 * @property catalog уровень доступа к каталогу
 * @property costPrice видна себестоимость
 * @property stockBalances видны остатки
 * @property baseRead есть базовое право чтения
 * @property warehouseReports видны все отчёты по номенклатуре
 */
data class CatalogUserPermission(
    val catalog: PermissionLevel,
    val costPrice: Boolean,
    val stockBalances: Boolean,
    val baseRead: Boolean = false,
    val baseWrite: Boolean = false,
    val warehouseReports: Boolean = false
)
