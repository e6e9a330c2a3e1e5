/*
 * Assigns the received provider to WrhDocumentPlugin.barcodeReaderFeatureProvider. The component's
 * barcodeReaderFeature getter resolves the feature from it on every read.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [BarcodeReaderFeature]. */
internal object BarcodeReaderFeatureProviderSetter : (FeatureProvider<BarcodeReaderFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<BarcodeReaderFeature>) {
        WrhDocumentPlugin.barcodeReaderFeatureProvider = provider
    }
}
