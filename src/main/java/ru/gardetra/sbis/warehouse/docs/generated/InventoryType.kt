package ru.gardetra.sbis.warehouse.docs.generated

/** Фильтр по типу инвентаризации */
enum class InventoryType {
    ON_TIME,
    ON_MORNING,
    ON_EVENING,
    /**
     * Declared last, at ordinal 3, after the three timing values.
     */
    MAX_ONLINE_VALUE
}
