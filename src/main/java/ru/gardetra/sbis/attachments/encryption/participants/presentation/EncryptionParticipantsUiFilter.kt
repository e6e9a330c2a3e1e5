/*
 * Provides the query argument for the participants list: the builder from queryBuilder always
 * returns the attachment id injected here, so every load targets that single attachment.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import javax.inject.Inject

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр списка участников шифрования
 *
 * @property attachmentId идентификатор прикрепленного файла
 */
internal class EncryptionParticipantsUiFilter @Inject constructor(
    private val attachmentId: AttachmentId
) : ListFilter() {

    override fun queryBuilder(): Builder<*, *> =
        object : Builder<UniversalBindingItem, AttachmentId>() {
            override fun build(): AttachmentId = attachmentId
        }
}
