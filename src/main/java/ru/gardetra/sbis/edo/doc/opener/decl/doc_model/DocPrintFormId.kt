package ru.gardetra.sbis.edo.doc.opener.decl.doc_model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Класс идентификатора печатной формы документа.
 *
 * @param attachId              идентификатор печатной формы.
 * @param redactionId           дополнительный идентификатор для печатной формы.
 */
@Parcelize
class DocPrintFormId(
    val attachId: UUID,
    val redactionId: UUID?
) : Parcelable
