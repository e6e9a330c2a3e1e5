package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Use-case для получения метаданных о вложении.
 * @see AttachmentModel
 *
 */
interface ReadAttachmentModelUseCase {

    /**
     * Создает и возвращает модель вложения на основе [id].
     *
     * @param id Идентификатор вложения, для которого надо вернуть модель.
     * @param fromCache Флаг использования кэша.
     * @param notifyUpdated Нужно ли сообщать о том, что модель была обновлена.
     * @param name Имя, передаваемое в маппер модели.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentModel(
        id: AttachmentId,
        fromCache: Boolean,
        notifyUpdated: Boolean,
        name: String? = null
    ): Single<AttachmentModel>
}
