/*
 * Plugs the permission feature into the plugin system: the require callback stores a provider for
 * the common singleton component, initialize builds this plugin's component from it, and api hands
 * out that component's permissionFeature. Both lateinit fields throw if read before assignment, so
 * initialize must run after the dependency callback and before the api lambda is invoked.
 */
package ru.gardetra.sbis.permission

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.permission.di.PermissionSingletonComponent
import ru.gardetra.sbis.permission.di.PermissionSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

object PermissionPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    internal lateinit var singletonComponent: PermissionSingletonComponent

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PermissionFeature::class.java) { singletonComponent.permissionFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .build()

    override val customizationOptions: Unit get() = Unit

    override fun initialize() {
        // The provider is stored by the require callback but only resolved here, when the plugin
        // is initialized.
        singletonComponent = PermissionSingletonComponentInitializer()
            .init(commonSingletonComponent.get())
    }
}
