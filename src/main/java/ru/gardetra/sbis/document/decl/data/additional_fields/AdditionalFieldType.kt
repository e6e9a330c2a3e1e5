/*
 * Parcelable enum of nineteen constants, one per kind of additional field; no constant carries
 * data or behaviour of its own.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AdditionalFieldType : Parcelable {
    TEXT,
    MULTILINE_TEXT,
    NUMBER,
    LIST,
    LIST_WITH_SEARCH,
    DATE,
    TIME,
    PERSON_CHOOSER,
    CONTRACTOR_CHOOSER,
    LOGICAL,
    RICH,
    MASK_SNILS,
    MASK_PHONE,
    MASK_NAME,
    MASK_IP,
    MASK_CARD,
    FLAG_GROUP,
    FLAG,
    DATERANGE;
}
