/*
 * One notification subtype setting: its numeric event code, display name and whether it is
 * switched on.
 */
package ru.gardetra.sbis.push.generated

/**
 * Строка настроек подтипа уведомлений.
 */
class TypeSettingRow(
    var event: Int,
    var name: String,
    var isEnabled: Boolean
) {

    constructor() : this(0, "", false)

    override fun toString(): String = "TypeSettingRow{event=$event,name=$name,isEnabled=$isEnabled}"
}
