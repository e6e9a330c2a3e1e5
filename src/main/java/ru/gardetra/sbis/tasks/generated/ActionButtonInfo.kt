package ru.gardetra.sbis.tasks.generated

/**
 * Информация о кнопке действия.
 */
class ActionButtonInfo (
    /* Заголовок кнопки. */
    var title: String = ""
    
    /* Информация о возможных состояниях задачи после выполнения ее действия. */
    , var actionType: ArrayList<ResultOfExecuteActionType> = ArrayList<ResultOfExecuteActionType>()
) 
{

	/**
	 * actionType renders via ArrayList.toString as bracketed, comma-separated elements.
	 */
	override fun toString(): String {
		return "ActionButtonInfo{title=$title,actionType=$actionType}"
	}

}
