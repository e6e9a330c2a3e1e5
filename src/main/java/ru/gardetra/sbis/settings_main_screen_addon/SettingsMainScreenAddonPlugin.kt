/*
 * Plugin object that declares one optional dependency on an e-signature counter provider and
 * offers no API features. The dependency is built lazily on the first read of dependency; its
 * builder registers ProviderSetter, which writes the resolved provider, or null, into the internal
 * eSignsUnreadAndTotalCounterProvider field for this module to read.
 */
package ru.gardetra.sbis.settings_main_screen_addon

import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadAndTotalCounterProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин управления экранами приложения с **настройками** для главного окна.
 */
object SettingsMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Провайдер eSignsUnreadAndTotalCounterProvider
     * */
    internal var eSignsUnreadAndTotalCounterProvider :
            FeatureProvider<ESignsUnreadAndTotalCounterProvider>? = null

    /**
     * An empty set: the plugin exposes no features to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf()

    override val customizationOptions = Unit

    /**
     * Serves as the lazy initializer below, so invoke runs at most once.
     */
    object DependencyFactory : () -> Dependency {

        object ProviderSetter : (FeatureProvider<ESignsUnreadAndTotalCounterProvider>?) -> Unit {
            /**
             * Установить значение провайдера
             * */
            override fun invoke(provider: FeatureProvider<ESignsUnreadAndTotalCounterProvider>?) {
                // Receives the optional provider; a null value is stored as is.
                eSignsUnreadAndTotalCounterProvider = provider
            }
        }

        override fun invoke(): Dependency {
            return Dependency.Builder()
                .optional(ESignsUnreadAndTotalCounterProvider::class.java, ProviderSetter)
                .build()
        }
    }

    private val lazyDependency = lazy(DependencyFactory)

    override val dependency: Dependency get() = lazyDependency.value

}
