/*
 * Stores the provider in WrhDocumentPlugin.scannerIntentProvider. Every call to the component's
 * scannerIntentProvider() resolves it again.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ScannerIntentProviderSetter : (FeatureProvider<ScannerIntentProvider>) -> Unit {

    override fun invoke(provider: FeatureProvider<ScannerIntentProvider>) {
        WrhDocumentPlugin.scannerIntentProvider = provider
    }
}
