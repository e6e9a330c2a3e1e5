/*
 * Answers two queries for the inout task model adapter: whether a document type may be changed,
 * looked up among the controller's supported types, and how to convert text to plain-text or
 * JSON-ML format.
 */
package ru.gardetra.sbis.inout.repository.impl

import ru.gardetra.sbis.mobile.documents.generated.TextUtils
import ru.gardetra.sbis.mobile.documents.generated.TextViewFormat
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import src.ru.tensor.sbis.inout.document.decl.InoutTaskModelAdapter

internal class InoutTaskModelAdapterHelper : InoutTaskModelAdapter.Helper {

    override fun canChange(type: String): Boolean {
        // Only the first matching type counts; a type absent from the list yields false.
        return DocumentListController.instance().getSupportedDocumentTypes().all
            .find { it.documentType.type == type }
            ?.canChange
            ?: false
    }

    override fun convert(isPlainText: Boolean, text: String): String {
        return TextUtils.convertToFormat(
            text,
            if (isPlainText) TextViewFormat.PLAIN_TEXT else TextViewFormat.JSON_ML
        )
    }
}
