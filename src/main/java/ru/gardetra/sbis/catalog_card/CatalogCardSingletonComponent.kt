/*
 * Declares the app-lifetime Dagger graph for the catalog card module. It takes its bindings from
 * its own module, from the provision methods of the module dependencies and from instances bound
 * through the factory. Two of those instances are nullable, so the graph exists even when those
 * features are absent. Callers reach the instance through the plugin holder, not by building it
 * themselves.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.nom.di.NomenclatureComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент для внедрения зависимостей, с прицом жизни приложение.
 */
@Component(
    modules = [CatalogCardSingletonDiModule::class],
    dependencies = [CatalogCardModuleDependencies::class]
)
/**
 * Bindings marked with this scope are created once per component instance.
 */
@CatalogCardScope
internal abstract class CatalogCardSingletonComponent : Feature {

    /**
     * Nomenclature subcomponents built from here inherit every binding of this graph.
     */
    internal abstract fun nomenclatureComponentBuilder(): NomenclatureComponent.Builder

    /**
     * This value and the one below are served from the nullable instances given to the factory, so
     * they may be null.
     */
    abstract val loginInterfaceFeature: LoginInterface?

    abstract val manageFeaturesFeature: ManageFeaturesFeature?

    @Component.Factory
    interface Factory {
        // Dependencies lacks BindsInstance because it is a component dependency, whose provision
        // methods become bindings.
        @Suppress("LongParameterList")
        fun create(
            @BindsInstance commonSingletonComponent: CommonSingletonComponent,
            dependencies: CatalogCardModuleDependencies,
            @BindsInstance context: Context,
            @BindsInstance manageFeaturesFeature: ManageFeaturesFeature?,
            @BindsInstance loginInterface: LoginInterface?,
        ): CatalogCardSingletonComponent
    }

    companion object {

        /**
         * Возвращает экземпляр компонента [CatalogCardSingletonComponent].
         *
         * @return [CatalogCardSingletonComponent].
         */
        fun get(context: Context): CatalogCardSingletonComponent {
            // The context argument is not read, and every call returns the single instance held by
            // the plugin.
            return CatalogCardPlugin.catalogCardSingletonComponent
        }
    }
}
