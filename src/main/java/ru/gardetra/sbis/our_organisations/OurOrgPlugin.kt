/*
 * Registers the our-organisations module with the plugin system: the dependency builder stores the
 * providers of the common component and the permission feature, and the exported feature lazily
 * builds the Dagger component from them. The component must not be read before both providers have
 * been set, or the lateinit fields throw UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.our_organisations

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин наших организаций.
 */
object OurOrgPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>

    /** Синглтон-компонент модуля; строится при первом обращении. */
    internal val component: OurOrgDiComponent by lazy {
        val commonComponent = commonSingletonComponentProvider.get()
        DaggerOurOrgDiComponent.factory().create(commonComponent.context, commonComponent, permissionFeatureProvider.get())
    }

    /**
     * The feature is reached through a lambda, so building the component waits until that lambda
     * runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OurOrgFeature::class.java) { component.feature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
