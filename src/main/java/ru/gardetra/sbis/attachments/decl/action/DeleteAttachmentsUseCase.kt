package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Completable
import io.reactivex.annotations.CheckReturnValue

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт use case удаления вложений
 */
interface DeleteAttachmentsUseCase : Feature {

    /**
     * Удалить вложения [ids] из документа с идентификатором [documentUuid]
     * @param documentUuid - идентификатор документа
     * @param ids - идентификаторы удаляемых вложений
     */
    @CheckReturnValue
    fun delete(documentUuid: String, ids: List<Long>): Completable

    /**
     * Удалить вложения [ids] локально
     * @param ids - идентификаторы удаляемых вложений
     */
    @CheckReturnValue
    fun deleteLocal(ids: List<Long>): Completable
}
