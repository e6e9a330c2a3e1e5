/*
 * Sets WrhDocumentPlugin.whReportFeatureProvider. The component's whReportFeature getter resolves
 * the report feature from it each time.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [WhReportFeature]. */
internal object WhReportFeatureProviderSetter : (FeatureProvider<WhReportFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<WhReportFeature>) {
        WrhDocumentPlugin.whReportFeatureProvider = provider
    }
}
