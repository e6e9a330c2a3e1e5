package ru.gardetra.sbis.catalog.presentation.module.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType

/**
 * Критерий фильтрации.
 *
 * @property warehouse Параметры склада.
 * @property organization Параметры организации.
 * @property sort Тип сортировки.
 */
@Parcelize
data class CatalogFilterModel(
    val warehouse: Warehouse? = null,
    val organization: Organization? = null,
    val sort: CatalogSortType? = null
) : Parcelable {

    /**
     * Параметры склада.
     *
     * @property id Идентификатор склада.
     * @property name Название склада.
     */
    @Parcelize
    data class Warehouse(
        val id: Long,
        val name: String,
    ) : Parcelable

    /**
     * Параметры организации.
     *
     * @property id Идентификатор организации.
     * @property name Название организации.
     */
    @Parcelize
    data class Organization(
        val id: Int,
        val name: String,
    ) : Parcelable
}
