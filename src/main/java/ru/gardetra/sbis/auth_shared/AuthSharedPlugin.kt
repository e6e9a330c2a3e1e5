/*
 * Registers the shared-login plugin. It declares ResourceProvider and NetworkUtils as required
 * dependencies, stores the providers passed in for them, and exposes AuthSharedFeature through a
 * lazily built Dagger component. Both lateinit providers and the application must be set before
 * the feature is first requested, because the component reads them when it is built.
 */
package ru.gardetra.sbis.auth_shared

import ru.gardetra.sbis.auth_shared.di.DaggerSharedSingletonComponent
import ru.gardetra.sbis.auth_shared.di.SharedSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature

object AuthSharedPlugin : BasePlugin<Unit>() {

    lateinit var resourceProvider: FeatureProvider<ResourceProvider>
    lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AuthSharedFeature::class.java) { socialSingletonComponent.sharedFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(ResourceProvider::class.java) { resourceProvider = it }
        .require(NetworkUtils::class.java) { networkUtilsProvider = it }
        .build()

    override val customizationOptions = Unit

    /**
     * Built on first access only, so every later request reuses this component and its
     * sharedFeature.
     */
    internal val socialSingletonComponent: SharedSingletonComponent by lazy {
        with(DaggerSharedSingletonComponent.factory()) {
            create(application, resourceProvider, networkUtilsProvider)
        }
    }
}
