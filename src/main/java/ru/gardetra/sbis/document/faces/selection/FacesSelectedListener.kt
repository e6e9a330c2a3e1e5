package ru.gardetra.sbis.document.faces.selection

import java.util.UUID

/**
 * Слушатель для получения результата выбора лиц
 */
interface FacesSelectedListener {

    /**
     * Receives null when the selection is cancelled, otherwise the chosen ids in selection order.
     */
    fun onFacesSelectedResult(uuids: List<UUID>?)
}
