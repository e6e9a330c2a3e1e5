package ru.gardetra.sbis.attachments.decl.action.applied

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик событий нажатия на дополнительные действия с вложением.
 */
interface AttachmentAppliedActionClickEventProvider : Feature {

    /** События нажатия на дополнительные действия с вложением в деталях вложения. */
    fun attachmentDetailsAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent>
}
