package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Single

import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер запросов на права доступа вложений
 */
interface AttachmentRequestAccessProvider : Feature {

    /**
     * Получить контракт для отправки запроса на доступ на чтение
     *
     * @param uuid идентификатор документа
     */
    fun sendRightAccessRequest(uuid: String): Single<SendRightAccessRequestResult>
}
