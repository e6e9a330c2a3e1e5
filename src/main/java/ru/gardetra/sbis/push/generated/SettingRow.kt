package ru.gardetra.sbis.push.generated

/**
 * Строка настроек уведомлений: тип события, включён ли он и его подтипы.
 */
class SettingRow(
    var event: Int,
    var name: String,
    var isEnabled: Boolean,
    /** Перечень включённых подтипов для подзаголовка */
    var onTypes: String?,
    var hasTypes: Boolean
) {

    constructor() : this(0, "", false, null, false)

    override fun toString(): String =
        "SettingRow{event=$event,name=$name,isEnabled=$isEnabled,onTypes=$onTypes,hasTypes=$hasTypes}"
}
