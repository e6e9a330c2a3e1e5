/*
 * Saves the provider in WrhDocumentPlugin.timelineComponentFactory; despite the field's name, it
 * holds a provider. The component's timelineComponentFactory() calls get() on it.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [TimelineComponentFactory]. */
internal object TimelineComponentFactoryProviderSetter : (FeatureProvider<TimelineComponentFactory>) -> Unit {

    override fun invoke(provider: FeatureProvider<TimelineComponentFactory>) {
        WrhDocumentPlugin.timelineComponentFactory = provider
    }
}
