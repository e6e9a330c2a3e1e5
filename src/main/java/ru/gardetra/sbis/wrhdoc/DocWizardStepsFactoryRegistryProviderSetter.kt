/*
 * Stores the registry provider in WrhDocumentPlugin.docWizardStepsFactoryRegistryProvider.
 * doAfterInitialize calls get() on it unconditionally, so it has to be set before that hook runs.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [DocWizardStepsFactoryRegistry]. */
internal object DocWizardStepsFactoryRegistryProviderSetter: (FeatureProvider<DocWizardStepsFactoryRegistry>) -> Unit {
    override fun invoke(provider: FeatureProvider<DocWizardStepsFactoryRegistry>) {
        WrhDocumentPlugin.docWizardStepsFactoryRegistryProvider = provider
    }
}
