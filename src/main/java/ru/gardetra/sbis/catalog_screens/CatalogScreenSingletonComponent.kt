/*
 * Declares the Dagger graph shared by the catalog screens. It draws bindings from
 * CatalogScreenSingletonDiModule, from the provision methods of CatalogScreenModuleDependencies
 * and from the two instances bound in its factory. It hands out builders and factories for the
 * per-screen subcomponents. The single instance is owned by CatalogScreenPlugin and reached
 * through the companion get.
 */
package ru.gardetra.sbis.catalog_screens

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceComponent
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.di.ClassifiersComponent
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesComponent
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderComponent
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponent
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di.NomenclatureTypeListComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponent
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Listing CatalogScreenModuleDependencies as a component dependency exposes its provision methods
 * to the graph rather than binding the object itself.
 */
@Component(
    dependencies = [CatalogScreenModuleDependencies::class],
    modules = [CatalogScreenSingletonDiModule::class]
)
/**
 * Bindings with this scope are created once per component instance.
 */
@CatalogScreenScope
internal abstract class CatalogScreenSingletonComponent :
    CatalogScreenSingletonInterface,
    Feature {

    /**
     * Subcomponent builders inherit every binding of this graph, so screens share its scoped
     * objects.
     */
    internal abstract fun folderComponentBuilder(): FolderComponent.Builder

    internal abstract fun nomenclatureTypeComponent(): NomenclatureTypeListComponent.Builder

    internal abstract fun unitsComponentBuilder(): UnitsNomenclatureComponent.Builder

    internal abstract fun nomCodesComponentBuilder(): NomCodesComponent.Builder

    internal abstract fun editPackNomenclatureComponentFactory(): EditPackNomenclatureComponent.Factory

    internal abstract fun editUnitsNomenclatureComponentFactory(): EditUnitsNomenclatureComponent.Factory

    internal abstract fun classifiersComponent(): ClassifiersComponent.Builder

    internal abstract fun markedProductionGroupChoiceComponentFactory(): MarkedProductionGroupChoiceComponent.Factory

    internal abstract fun nomBalanceComponent(): NomBalanceComponent.Builder

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance commonSingletonComponent: CommonSingletonComponent,
            dependency: CatalogScreenModuleDependencies,
            @BindsInstance context: Context
        ): CatalogScreenSingletonComponent
    }

    companion object {
        /** Отдает синглтон компонент */
        fun get(context: Context): CatalogScreenSingletonComponent = CatalogScreenPlugin.catalogScreenSingletonComponent
    }
}
