package ru.gardetra.sbis.tasks.generated

/**
 * Настройка дополнительных параметров диалога.
 */
class ActionDialogConfig (
    /* необходимость выводить поле комментария */
    var showComment: Boolean = false
    
    /* необходимость выводить аттачи */
    , var showAttach: Boolean = false
) 
{

	/**
	 * The defaults give a dialog with neither a comment field nor attachments.
	 */
	override fun toString(): String {
		return "ActionDialogConfig{showComment=$showComment,showAttach=$showAttach}"
	}

}
