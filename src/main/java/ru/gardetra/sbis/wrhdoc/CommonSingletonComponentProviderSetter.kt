/*
 * Sets WrhDocumentPlugin.commonSingletonComponentProvider. It must be set before
 * documentsSingletonComponent is first built, because that build calls get() on it directly rather
 * than lazily.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [CommonSingletonComponent]. */
internal object CommonSingletonComponentProviderSetter : (FeatureProvider<CommonSingletonComponent>) -> Unit {
    override fun invoke(provider: FeatureProvider<CommonSingletonComponent>) {
        WrhDocumentPlugin.commonSingletonComponentProvider = provider
    }
}
