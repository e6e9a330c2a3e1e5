package ru.gardetra.sbis.attachments.generated

/**
 * Ссылка на файл
 */
class LinkInfo(
    var url: String = "", // ссылка
    var publiclyAvailable: Boolean = false, // доступна всем по ссылке
    var canSwitchPubliclyAvailable: Boolean = false // пользователь может менять доступ по ссылке
) {

    override fun toString(): String = "LinkInfo{url=$url,publiclyAvailable=$publiclyAvailable,canSwitchPubliclyAvailable=$canSwitchPubliclyAvailable}"
}
