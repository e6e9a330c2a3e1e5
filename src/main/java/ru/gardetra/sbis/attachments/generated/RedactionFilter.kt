package ru.gardetra.sbis.attachments.generated

/**
 * Фильтр списка редакций вложения
 */
class RedactionFilter(
    var objectName: String? = null, // имя объекта бизнес-логики
    var id: Long = 0, // локальный идентификатор вложения
    var nav: Navigation = Navigation() // навигация
) {

    override fun toString(): String = "RedactionFilter{objectName=$objectName,id=$id,nav=$nav}"
}
