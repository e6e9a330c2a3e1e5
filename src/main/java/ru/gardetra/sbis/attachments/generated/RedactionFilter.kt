package ru.gardetra.sbis.attachments.generated

import java.util.UUID

/**
 * Фильтр списка редакций вложения
 */
class RedactionFilter(
    var objectName: String? = null, // имя объекта бизнес-логики
    var id: Long = 0, // локальный идентификатор вложения
    var nav: Navigation = Navigation(), // навигация
    var diskId: UUID? = null // идентификатор файла на диске, чьи редакции нужны
) {

    override fun toString(): String = "RedactionFilter{objectName=$objectName,id=$id,nav=$nav,diskId=$diskId}"
}
