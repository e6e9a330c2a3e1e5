/*
 * Parcelable record for one classifier node, built by ClassifierMapper. Each name getter prefers
 * the localized value and falls back to the original one.
 */
package ru.gardetra.sbis.catalog_screens.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor properties to the parcel, so the computed names
 * are recalculated after unparcelling.
 */
@Parcelize
data class Classifier(
    val id: UUID,
    val isFolder: Boolean?,
    val parent: UUID?,
    val code: String?,
    val originalFullUnitName: String?,
    val originalShortUnitName: String?,
    val localizedFullUnitName: String?,
    val localizedShortUnitName: String?
) : Parcelable {
    // Полное название
    val fullUnitName: String?
        get() = localizedFullUnitName ?: originalFullUnitName

    // Краткое название
    val shortUnitName: String?
        get() = localizedShortUnitName ?: originalShortUnitName
}
