/*
 * Carries a route's comment as parcelable data.
 */
package ru.gardetra.sbis.edo.passage.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor property.
 */
@Parcelize
data class PassageData(val comment: String = "") : Parcelable
