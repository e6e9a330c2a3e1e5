/*
 * Declares the document wizard plugin. It exposes a steps factory registry and a wizard, and it
 * requires a regulation selection step provider. The registry is built lazily once and shared, so
 * the registry feature and every wizard from createDocWizard use the same instance. The required
 * provider is stored by the dependency callback, and it must be set before it is read.
 */
package ru.gardetra.sbis.edo.doc.wizard

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.edo.doc.wizard.impl.DocWizardImpl
import ru.gardetra.sbis.edo.doc.wizard.impl.DocWizardStepsFactoryRegistryImpl
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepProvider
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин мастера документа.
 */
object EdoDocWizardPlugin : Plugin<Unit> {

    /**
     * The registry is created on first access only, through the delegated property below.
     */
    private val factoryRegistryLazy = lazy { DocWizardStepsFactoryRegistryImpl() }
    internal val factoryRegistry by factoryRegistryLazy
    internal lateinit var regulationSelectionStepProvider: FeatureProvider<RegulationSelectionStepProvider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocWizardStepsFactoryRegistry::class.java, FeatureProvider(::factoryRegistry)),
        FeatureWrapper(DocWizard::class.java, FeatureProvider { createDocWizard() })
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(RegulationSelectionStepProvider::class.java) { regulationSelectionStepProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Each call makes a new DocWizardImpl around the shared registry.
     */
    private fun createDocWizard(): DocWizard {
        return DocWizardImpl(factoryRegistry)
    }
}
