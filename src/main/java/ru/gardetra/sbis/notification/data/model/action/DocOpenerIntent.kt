package ru.gardetra.sbis.notification.data.model.action

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByUrlRequest
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DefaultDocModel

/**
 * Интент открытия документа уведомления: по uuid документа [baseDocUUID] (с типом [docType] и
 * ссылкой [docLink]), а без него - по ссылке; null - открыть нечего.
 * [eventUUID] и [withLauncher] не меняют выбор экрана.
 */
fun DocOpener.configureIntent(
    context: Context,
    baseDocUUID: String?,
    eventUUID: String?,
    docLink: String?,
    withLauncher: Boolean,
    docType: String?
): Intent? {
    val docUuid = UUIDUtils.fromString(baseDocUUID)
    return when {
        docUuid != null && docType != null ->
            createOpenIntent(context, OpenDocByModelRequest(DefaultDocModel(docUuid, docType, docLink, "")))
        !docLink.isNullOrEmpty() -> createOpenIntent(context, OpenDocByUrlRequest(docLink, ""))
        else -> null
    }
}
