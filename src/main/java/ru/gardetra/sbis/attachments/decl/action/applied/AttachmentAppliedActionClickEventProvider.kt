package ru.gardetra.sbis.attachments.decl.action.applied

import io.reactivex.Observable

/**
 * Поставщик событий нажатия на дополнительные действия с вложением.
 */
interface AttachmentAppliedActionClickEventProvider {

    /** События нажатия на дополнительные действия с вложением в деталях вложения. */
    fun attachmentDetailsAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent>
}
