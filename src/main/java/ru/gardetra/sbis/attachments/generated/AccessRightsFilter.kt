package ru.gardetra.sbis.attachments.generated

/**
 * Фильтр списка прав доступа к файлу
 */
class AccessRightsFilter(
    var id: Long = 0, // локальный идентификатор вложения
    var objectName: String? = null // имя объекта бизнес-логики
) {

    override fun toString(): String = "AccessRightsFilter{id=$id,objectName=$objectName}"
}
