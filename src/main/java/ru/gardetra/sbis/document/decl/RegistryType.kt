/*
 * Two-value parcelable enum, so a registry choice can travel inside Android parcels.
 */
package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RegistryType : Parcelable {
    ON_ME, FROM_ME;
}
