/*
 * Parcelable wrapper around a document type string.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DocumentType(
    var type: String
) : Parcelable
