/*
 * Plugin that exposes one lazily created VerificationFeatureImpl under three feature interfaces
 * and builds the module's singleton component on demand. It declares no dependencies and uses Unit
 * as its customization options. Every wrapper in api returns the same instance through
 * getVerificationFeature, so whichever interface is requested first creates it and later requests
 * share it.
 */
package ru.gardetra.sbis.login

import ru.gardetra.sbis.login.verification.contract.VerificationFeature
import ru.gardetra.sbis.login.verification.contract.VerificationFeatureImpl
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

object VerificationPlugin : BasePlugin<Unit>() {

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit

    /**
     * Created on first request, so all three interfaces resolve to this one object.
     */
    private val featureLazy = lazy {
        VerificationFeatureImpl()
    }

    private val singletonComponentLazy = lazy {
        // Reads application only on first call, so getSingletonComponent must not be used before
        // the plugin's application is available.
        VerificationSingletonComponentInitializer.init(application)
    }

    /**
     * Each entry maps an interface class to a factory; all three factories return the shared
     * feature instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VerificationFeature::class.java) {
            createVerificationFeature()
        },
        FeatureWrapper(VerificationFragmentProvider::class.java, ::createVerificationFragmentProvider),
        FeatureWrapper(VerificationEventProvider::class.java, ::createVerificationEventProvider)
    )

    private fun createVerificationFeature(): VerificationFeature {
        return getVerificationFeature()
    }

    private fun createVerificationFragmentProvider(): VerificationFragmentProvider {
        return getVerificationFeature()
    }

    private fun createVerificationEventProvider(): VerificationEventProvider {
        return getVerificationFeature()
    }

    fun getVerificationFeature(): VerificationFeature {
        return featureLazy.value
    }

    internal fun getSingletonComponent(): VerificationSingletonComponent {
        return singletonComponentLazy.value
    }
}
