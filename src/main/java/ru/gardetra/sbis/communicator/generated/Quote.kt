package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/**
 * Цитата.
 * @property sender Логин автора цитаты
 * @property timestamp Timestamp цитаты
 * @property messageUuid UUID сообщения цитаты
 * @property dialogUuid UUID диалога цитаты
 * @property senderNameFirst Имя собеседника
 * @property senderNameLast Фамилия собеседника
 */
class Quote(
		 var sender: String, 
		 var timestamp: Long, 
		 var messageUuid: UUID, 
		 var dialogUuid: UUID, 
		 var senderNameFirst: String, 
		 var senderNameLast: String
) {
	/**
	 * Builds a quote known only by its message and dialog. The sender, first name and last name
	 * are empty strings and the timestamp is 0.
	 */
	constructor(messageUuid: UUID, dialogUuid: UUID): this(
		sender = "",
		timestamp = 0,
		messageUuid = messageUuid,
		dialogUuid = dialogUuid,
		senderNameFirst = "",
		senderNameLast = ""
	)
	override fun toString() : String {
		var __sb : StringBuilder = StringBuilder()
		__sb.append("Quote").append('{')
		 __sb.append("sender").append('=').append(sender).append(',')
		 __sb.append("timestamp").append('=').append(timestamp).append(',')
		 __sb.append("messageUuid").append('=').append(messageUuid).append(',')
		 __sb.append("dialogUuid").append('=').append(dialogUuid).append(',')
		 __sb.append("senderNameFirst").append('=').append(senderNameFirst).append(',')
		 __sb.append("senderNameLast").append('=').append(senderNameLast)
		__sb.append('}')
		return __sb.toString()
	}
}
