package ru.gardetra.sbis.catalog_decl.warehouse

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Склад или папка складов.
 *
 * @property id идентификатор
 * @property uuid идентификатор записи
 * @property isFolder папка
 * @property name название
 * @property parent папка, в которой лежит склад
 * @property isInUse склад используется
 */
@Parcelize
data class WarehouseData(
    val id: Long,
    val uuid: UUID,
    val isFolder: Boolean,
    val name: String?,
    val parent: UUID?,
    val isInUse: Boolean
) : Parcelable
