/*
 * Reads attachId, redactionId and docType from a JsonViewModel through getAsStringNonEmpty, using
 * the key constants below. The first two pass its nullable result through unchanged.
 */
package ru.gardetra.sbis.notification.data.viewmodel.document

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Хелпер для парсинга некоторых полей [BaseDocumentNotificationVM].
 */
object DocumentNotificationViewModelHelper {

    const val UPF_ATTACH_ID_KEY = "attachId"
    const val UPF_REDACTION_ID_KEY = "redactionId"
    const val DOC_TYPE_KEY = "docType"

    fun parseAttachId(jsonViewModel: JsonViewModel): String? {
        return jsonViewModel.getAsStringNonEmpty(UPF_ATTACH_ID_KEY)
    }

    fun parseRedactionId(jsonViewModel: JsonViewModel): String? {
        return jsonViewModel.getAsStringNonEmpty(UPF_REDACTION_ID_KEY)
    }

    /**
     * A null result becomes an empty string, so this method never returns null.
     */
    fun parseDocType(jsonViewModel: JsonViewModel): String =
            jsonViewModel.getAsStringNonEmpty(DOC_TYPE_KEY) ?: ""
}
