package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Фильтр обновления истории лиц.
 */
class FacesHistoryUpdateFilter {
    override fun toString(): String = "FacesHistoryUpdateFilter{}"
}
