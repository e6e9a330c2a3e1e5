/*
 * Holds the comment and attached files collected when a command is chosen from the action list.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.attachments.generated.FileInfo

/**
 * Данные выбора команд
 */
class ActionListData (
    /* комментарий */
    var comment: String = ""
    
    /* аттачи */
    , var attaches: ArrayList<FileInfo> = ArrayList<FileInfo>()
) 
{

	override fun toString(): String {
		// The attachments are rendered by ArrayList's own bracketed toString.
		return "ActionListData{comment=$comment,attaches=$attaches}"
	}

}
