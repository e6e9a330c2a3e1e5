/*
 * Sealed parcelable base that requires a document UUID, a type string and an optional event UUID.
 */
package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import java.util.UUID

sealed class DocumentOpenArgs : Parcelable {
    abstract val documentUuid: UUID
    abstract val docType: String
    abstract val eventUuid: UUID?
}
