/*
 * Parcelable holder with one slot for each value form: string, double, boolean, date, time, list
 * items, faces, mask name and date range. Every slot must be given, but only dateValue and
 * dateRange may be null.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

@Parcelize
data class AdditionalFieldValue(
        val stringValue: String,
        val floatValue: Double,
        val boolValue: Boolean,
        val dateValue: Date?,
        val timeValue: AdditionalFieldTime,
        val listValues: List<AdditionalFieldListItem>,
        val faceValues: List<Face>,
        val additionalFieldMaskName: AdditionalFieldMaskName,
        val dateRange: Pair<Date, Date>?
) : Parcelable
