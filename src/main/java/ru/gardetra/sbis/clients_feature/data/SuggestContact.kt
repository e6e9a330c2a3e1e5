/*
 * Holds one contact of a suggested client; every field except isMasked may be null.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestContact(val originalId: Int?, val value: String?, val type: ContactType?, val isMasked: Boolean) :
    Parcelable
