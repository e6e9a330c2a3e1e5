/*
 * Declares the plugin feature contract that builds the discovery screen as a Fragment and supplies
 * the connection error dialog asynchronously through a Single.
 */
package ru.gardetra.sbis.discovery_feature

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.reactivex.Single
import ru.gardetra.sbis.discovery_feature.entities.ScreenView
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface DiscoveryUiFeature : Feature {
    fun createScreenDiscovery(screenView: ScreenView = ScreenView.Settings): Fragment

    fun createDialogConnectionError(): Single<DialogFragment>
}
