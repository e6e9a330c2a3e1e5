/*
 * Exposes the regulation-selection features through the plugin's api set. The fragment factory is
 * created lazily and shared. The step provider's lambda wraps that same factory instance.
 */
package ru.gardetra.sbis.edo.regulations

import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionFragmentFactory
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepProvider
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionFragmentFactoryImpl
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionStepProviderImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин с основным функционалом предоставляемым регламентами в documents.
 *
 * @property regulationSelectionFragmentFactory ленивая инициализация фабрики создания фрагментов
 *
 */
object EdoRegulationsPlugin : BasePlugin<Unit>() {

    /**
     * Lazy init means the factory is built once, on first read, and then reused. Both api entries
     * below read this property, so they hand out the same instance.
     */
    val regulationSelectionFragmentFactory: RegulationSelectionFragmentFactory by lazy {
        RegulationSelectionFragmentFactoryImpl()
    }

    override val customizationOptions = Unit

    override val dependency: Dependency = Dependency.EMPTY

    /**
     * Each entry binds a feature interface class to its provider. Running the step provider's
     * lambda reads the factory property, so it triggers the lazy creation if that has not happened
     * yet.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            RegulationSelectionFragmentFactory::class.java,
            FeatureProvider(::regulationSelectionFragmentFactory)
        ),
        FeatureWrapper(
            RegulationSelectionStepProvider::class.java,
            FeatureProvider { RegulationSelectionStepProviderImpl(regulationSelectionFragmentFactory) }
        )
    )

}
