/*
 * Puts the provider into WrhDocumentPlugin.passageComponentFactory, a field that holds a provider.
 * The component has to reach it through an explicit plugin qualifier.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [PassageComponentFactory]. */
internal object PassageComponentFactoryProviderSetter : (FeatureProvider<PassageComponentFactory>) -> Unit {

    override fun invoke(provider: FeatureProvider<PassageComponentFactory>) {
        WrhDocumentPlugin.passageComponentFactory = provider
    }
}
