package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Пара идентификаторов: регламент и этап.
 */
class ReglPhaseId(
    var regl: java.util.UUID,
    var phase: java.util.UUID
) {

    override fun toString(): String = "ReglPhaseId{regl=$regl,phase=$phase}"
}
