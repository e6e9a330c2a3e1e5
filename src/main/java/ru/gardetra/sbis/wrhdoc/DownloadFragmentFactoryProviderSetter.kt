/*
 * Saves the provider in WrhDocumentPlugin.downloadFragmentFactoryProvider. Each call to the
 * component's downloadFragmentFactory() resolves the factory from it.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [DownloadFragmentFactory]. */
internal object DownloadFragmentFactoryProviderSetter : (FeatureProvider<DownloadFragmentFactory>) -> Unit {

    override fun invoke(provider: FeatureProvider<DownloadFragmentFactory>) {
        WrhDocumentPlugin.downloadFragmentFactoryProvider = provider
    }
}
