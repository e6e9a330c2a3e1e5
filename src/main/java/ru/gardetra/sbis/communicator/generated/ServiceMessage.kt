/*
 * Plain holder for a service message's type, text, closing flag and optional person list, with a
 * toString that lists all four fields.
 */
package ru.gardetra.sbis.communicator.generated

class ServiceMessage(
		 var type: ServiceType, 
		 var text: String, 
		 var activeChatClosedMessage: Boolean, 
		 var personList: PersonList?
) {
	/**
	 * Defaults to ServiceType.NOT_SERVICE and an empty text; personList, the only nullable field,
	 * stays null.
	 */
	constructor(): this(
		type = ServiceType.NOT_SERVICE, 
		text = "", 
		activeChatClosedMessage = false, 
		personList = null
	)
	override fun toString() : String {
		var __sb : StringBuilder = StringBuilder()
		__sb.append("ServiceMessage").append('{')
		 __sb.append("type").append('=').append(type).append(',')
		 __sb.append("text").append('=').append(text).append(',')
		 __sb.append("activeChatClosedMessage").append('=').append(activeChatClosedMessage).append(',')
		 __sb.append("personList").append('=').append(personList)
		__sb.append('}')
		return __sb.toString()
	}
}
