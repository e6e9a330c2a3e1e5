package ru.gardetra.sbis.notification_settings.data

/**
 * Режим настроек, когда у типов есть подтипы
 */
internal class SubtypeSettings(val itemList: List<ExtendedTypeData>) : TypeSettingsData() {
    /**
     * Empty only when there are no type entries, whatever their subtypes.
     */
    override fun isEmpty(): Boolean {
        return itemList.isEmpty()
    }
}
