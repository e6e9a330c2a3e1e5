/*
 * Parses a crypto-operation push payload. It takes the "viewModel" object from the message data,
 * or an empty JSONObject if there is none. From it, four optional string fields are read with
 * PushParserUtil.optStringNonEmpty.
 */
package ru.gardetra.sbis.crypto_operation.push

import org.json.JSONObject

import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.PushParserUtil

/**
 * Класс данных для push уведомлений c операциями crypto.
 */
class CryptoOperationPushData(message: PushNotificationMessage) : PushData(message) {

    /**
     * The empty-object fallback makes every field below come out null instead of failing. Property
     * initializers run in declaration order, so viewModel must stay above the fields that read it.
     */
    val viewModel: JSONObject = message.data.optJSONObject("viewModel") ?: JSONObject()

    /**
     * Отпечаток сертификата
     */
    val certificateThumbprint: String? = PushParserUtil.optStringNonEmpty(viewModel, "thumbprint")

    /**
     * Guid операции
     */
    val operationId: String? = PushParserUtil.optStringNonEmpty(viewModel, "operationId")

    /**
     * Идентификатор документа
     */
    val documentUuid: String? = PushParserUtil.optStringNonEmpty(viewModel, "docUid")

    /**
     * Идентификатор события
     */
    val eventUuid: String? = PushParserUtil.optStringNonEmpty(viewModel, "event_uuid")
}
