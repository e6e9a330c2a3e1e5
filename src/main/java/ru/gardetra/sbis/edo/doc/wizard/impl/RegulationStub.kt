/*
 * Parcelable regulation value that only carries the document type it applies to.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegulationStub(
    val docType: String
) : Parcelable
