/*
 * Publishes the app-wide CommonSingletonComponent as a plugin. The component is built lazily from
 * the plugin's application and cached, and it is rebuilt when the application object differs from
 * the one it was built with. The api set exposes the component itself and four of its services as
 * features, and every wrapper reads through the synchronized getter, so callers share one
 * component per application.
 */
package ru.gardetra.sbis.common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.di.DaggerCommonSingletonComponent
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин общих утилит: предоставляет [CommonSingletonComponent] и его основные сервисы.
 */
object CommonUtilsPlugin : BasePlugin<Unit>() {

    private var component: CommonSingletonComponent? = null

    /** Общий компонент приложения: создаётся при первом обращении, один на приложение. */
    val commonSingletonComponent: CommonSingletonComponent
        get() = synchronized(this) {
            // Keeps the cache only when its context is the very same application object, compared
            // by identity; otherwise a new component is built and cached.
            component?.takeIf { it.context === application }
                ?: DaggerCommonSingletonComponent.factory().create(application).also { component = it }
        }

    /**
     * Each lambda goes through the getter, so a service comes from whichever component is current
     * when the lambda runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommonSingletonComponent::class.java) { commonSingletonComponent },
        FeatureWrapper(ResourceProvider::class.java) { commonSingletonComponent.resourceProvider },
        FeatureWrapper(NetworkUtils::class.java) { commonSingletonComponent.networkUtils },
        FeatureWrapper(AlternativeNetworkUtils::class.java) { commonSingletonComponent.alternativeNetworkUtils },
        FeatureWrapper(AndroidSystem::class.java) { commonSingletonComponent.androidSystem }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit
}
