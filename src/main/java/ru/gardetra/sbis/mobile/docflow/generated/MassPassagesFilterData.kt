package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Отбор документов массового перехода по парам регламент-этап.
 */
class MassPassagesFilterData(
    var reglPhaseIds: ArrayList<ReglPhaseId>
) {

    override fun toString(): String = "MassPassagesFilterData{reglPhaseIds=$reglPhaseIds}"
}
