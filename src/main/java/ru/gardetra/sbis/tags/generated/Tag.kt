package ru.gardetra.sbis.tags.generated

import java.util.Date
import java.util.UUID

/**
 * Тэг (метка) записи.
 *
 * @property style цвет тэга
 * @property type вид записей, которые помечает тэг
 */
class Tag(
    var id: UUID,
    var createDate: Date,
    var name: String,
    var style: Int,
    var type: Int,
    var canEdit: Boolean,
    var canDelete: Boolean,
    var canShare: Boolean
) {

    override fun toString(): String = "Tag{id=$id,name=$name,style=$style,type=$type}"
}
