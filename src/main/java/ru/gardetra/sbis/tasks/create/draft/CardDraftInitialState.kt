package ru.gardetra.sbis.tasks.create.draft

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftState
import java.util.Date
import java.util.UUID

/**
 * Первоначальное состояние шага черновика.
 *
 * @param[base] базовые данные документа.
 * @param[source] состояние черновика.
 */
@Parcelize
class CardDraftInitialState(
    val base: Base,
    val source: CardDraftState
) : Parcelable {

    /**
     * Базовые данные документа.
     *
     * @param[documentUuid] uuid документа.
     * @param[documentCloudId] id документа в облаке.
     * @param[documentType] тип документа.
     * @param[creationDate] дата и время создания документа.
     * @param[regulationUuid] uuid регламента документа.
     * @param[regulationTitle] название регламента документа.
     * @param[isAnyFieldConditional] признак наличия хотя бы одного условного поля.
     * @param[areMilestonesAvailableForCurrentUser] доступны ли для текущего пользователя вехи.
     * @param[activePhaseUuid] uuid активной фазы.
     * @param[isDraft] признак черновика.
     * @param[hasAttachmentsOnDraft] признак того что есть вложения в черновике.
     * @param[additionalFields] дополнительные поля документа.
     */
    @Parcelize
    data class Base(
        val documentUuid: UUID,
        val documentCloudId: Long,
        val documentType: String,
        val creationDate: Date,
        val regulationUuid: UUID,
        val regulationTitle: String,
        val isAnyFieldConditional: Boolean,
        val areMilestonesAvailableForCurrentUser: Boolean,
        val activePhaseUuid: UUID?,
        val isDraft: Boolean,
        val hasAttachmentsOnDraft: Boolean,
        val additionalFields: AdditionalFields
    ) : Parcelable
}
