/*
 * Stores the provider for WrhBarcodeReceiveHandler, a type from this same package, in
 * wrhBarcodeReceiveHandlerProvider. The component's barcodeReceiveHandler reads it on each access.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [WrhBarcodeReceiveHandler]. */
internal object WrhBarcodeReceiveHandlerProviderSetter : (FeatureProvider<WrhBarcodeReceiveHandler>) -> Unit {

    override fun invoke(provider: FeatureProvider<WrhBarcodeReceiveHandler>) {
        WrhDocumentPlugin.wrhBarcodeReceiveHandlerProvider = provider
    }
}
