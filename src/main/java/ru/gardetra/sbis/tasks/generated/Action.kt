package ru.gardetra.sbis.tasks.generated

/**
 * Without equals or hashCode, instances compare by identity, unlike AdditionalFieldItem.
 */
class Action (
    var id: String = "" // идентификатор действия
	, var caption: String = "" // отображаемое описание действия
) 
{

	override fun toString(): String {
		return "Action{id=$id,caption=$caption}"
	}

}
