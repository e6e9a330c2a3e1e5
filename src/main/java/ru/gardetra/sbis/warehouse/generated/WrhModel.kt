package ru.gardetra.sbis.warehouse.generated

import java.util.UUID

/**
 * Склад или папка складов.
 *
 * @property id идентификатор
 * @property originalId идентификатор записи
 * @property isFolder папка
 * @property name название
 * @property parent папка, в которой лежит склад
 * @property isInUse склад используется
 */
class WrhModel(
    var id: Long?,
    var originalId: UUID?,
    var isFolder: Boolean,
    var name: String?,
    var parent: UUID?,
    var isInUse: Boolean
) {

    override fun toString(): String =
        "WrhModel{id=$id,originalId=$originalId,isFolder=$isFolder,name=$name,parent=$parent,isInUse=$isInUse}"
}
