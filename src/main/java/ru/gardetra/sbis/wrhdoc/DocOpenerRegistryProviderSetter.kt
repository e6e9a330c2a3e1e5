/*
 * Accepts a nullable provider because the plugin registers DocOpenerRegistry as optional. When
 * null is stored, doAfterInitialize skips registering the warehouse document card factory.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [DocOpenerRegistry]. */
internal object DocOpenerRegistryProviderSetter: (FeatureProvider<DocOpenerRegistry>?) -> Unit {
    override fun invoke(provider: FeatureProvider<DocOpenerRegistry>?) {
        WrhDocumentPlugin.docOpenerRegistryProvider = provider
    }
}
