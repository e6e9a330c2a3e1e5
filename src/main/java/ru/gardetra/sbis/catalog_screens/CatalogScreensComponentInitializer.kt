/*
 * Tells BaseSingletonComponentInitializer how to build the catalog screen component. The factory
 * Dagger creates for it receives the common component, the plugin's dependency object and the
 * context taken from the common component.
 */
package ru.gardetra.sbis.catalog_screens

import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

internal class CatalogScreensComponentInitializer(
    private val dependency: CatalogScreenModuleDependencies
) : BaseSingletonComponentInitializer<CatalogScreenSingletonComponent>() {

    override fun createComponent(
        commonSingletonComponent: CommonSingletonComponent
    ): CatalogScreenSingletonComponent {
        return DaggerCatalogScreenSingletonComponent.factory().create(
            commonSingletonComponent = commonSingletonComponent,
            dependency = dependency,
            context = commonSingletonComponent.context
        )
    }
}
