/*
 * Parcelable enum of discovery screen modes, so it fits into Bundles.
 */
package ru.gardetra.sbis.discovery_feature.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ScreenView : Parcelable {
    HostInfo,
    Settings;
}
