/*
 * Keeps the provider for AdditionalFieldsComponentFactory in
 * WrhDocumentPlugin.additionalFieldsComponentFactory. The field holds a provider, not a factory,
 * and the component resolves it only when additionalFieldsComponentFactory() runs.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [AdditionalFieldsComponentFactory]. */
internal object AdditionalFieldsComponentFactoryProviderSetter : (FeatureProvider<AdditionalFieldsComponentFactory>) -> Unit {

    override fun invoke(provider: FeatureProvider<AdditionalFieldsComponentFactory>) {
        WrhDocumentPlugin.additionalFieldsComponentFactory = provider
    }
}
