/*
 * Stores the DocWizard provider in WrhDocumentPlugin.docWizardProvider. The component's docWizard
 * getter resolves the wizard from it on each access.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [DocWizard]. */
internal object DocWizardProviderSetter: (FeatureProvider<DocWizard>) -> Unit {
    override fun invoke(provider: FeatureProvider<DocWizard>) {
        WrhDocumentPlugin.docWizardProvider = provider
    }
}
