package ru.gardetra.sbis.tasks.generated

/**
 * Отображение активной фазы задачи
 */
class ActivePhaseRecord (
    /* Идентификатор события */
    var eventId: Long = 0L
    
    /* Данные фазы */
    , var phase: PhaseRecord = PhaseRecord()
    
    /* Ошибка фазы */
    , var error: String = ""
)
{
	/**
	 * phase renders through PhaseRecord.toString; by default it holds a fresh PhaseRecord, never
	 * null.
	 */
	override fun toString(): String {
		return "ActivePhaseRecord{eventId=$eventId,phase=$phase,error=$error}"
	}
}
