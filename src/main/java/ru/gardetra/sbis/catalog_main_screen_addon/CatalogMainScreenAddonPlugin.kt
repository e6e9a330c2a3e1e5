/*
 * Declares a plugin that exposes no features and only requires a CatalogFeature, keeping its
 * provider for the addon factory in the same package.
 */
package ru.gardetra.sbis.catalog_main_screen_addon

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин предоставляющий аддон основному экрану приложения. Создаёт пункт "Каталог" на основном экране.
 */
object CatalogMainScreenAddonPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions: Unit = Unit

    /**
     * Built lazily on first access; the require callback is what stores the delivered provider.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CatalogFeature::class.java) { catalogFeatureProvider = it }
            .build()
    }

    /**
     * Assigned only by the dependency callback, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var catalogFeatureProvider: FeatureProvider<CatalogFeature>

}
