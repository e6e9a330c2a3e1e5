package ru.gardetra.sbis.attachments.generated

import java.util.UUID

/**
 * Фильтр списка подписей
 */
class SignFilter(
    var objectName: String? = null, // имя объекта бизнес-логики
    var redIds: ArrayList<UUID> = ArrayList(), // редакции, подписи которых нужны
    var nav: Navigation = Navigation() // навигация
) {

    override fun toString(): String = "SignFilter{objectName=$objectName,redIds=$redIds,nav=$nav}"
}
