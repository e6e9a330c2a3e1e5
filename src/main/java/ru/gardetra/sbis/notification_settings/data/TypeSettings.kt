package ru.gardetra.sbis.notification_settings.data

import ru.gardetra.sbis.push.generated.SettingRow

/**
 * Режим настроек, когда следует рассматривать только типы
 */
internal class TypeSettings(val itemList: List<SettingRow>) : TypeSettingsData() {
    /**
     * An empty list means the mapper adds neither the header nor type rows.
     */
    override fun isEmpty(): Boolean {
        return itemList.isEmpty()
    }
}
