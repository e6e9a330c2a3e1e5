package ru.gardetra.sbis.edo.doc.opener.decl.doc_model

import android.os.Parcelable
import java.util.UUID

/**
 * Модель документа для открытия: uuid, тип, заголовок, url и печатная форма, если она известна.
 */
abstract class DocModel : Parcelable {
    abstract val docUuid: UUID
    abstract val docType: String
    abstract val docTitle: String
    abstract val docUrl: String?
    open val printFormId: DocPrintFormId? = null
}
