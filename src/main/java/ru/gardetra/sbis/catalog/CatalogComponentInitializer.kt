/*
 * Builds the catalog's Dagger singleton component from the common singleton component, the catalog
 * screens component and the module dependencies; the isAllowedInAutotests argument is accepted but
 * not read.
 */
package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Инициализатор для [CatalogSingletonComponent]
 */
internal class CatalogComponentInitializer(
    private val dependency: CatalogModuleDependencies,
    @Suppress("UNUSED_PARAMETER") isAllowedInAutotests: Boolean = false
) : BaseSingletonComponentInitializer<CatalogSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): CatalogSingletonComponent {
        // The screens component is looked up with the same context that is later handed to the
        // factory, so both components are built from one context object.
        val catalogScreenSingletonComponent = CatalogScreenSingletonComponent.get(commonSingletonComponent.context)

        return DaggerCatalogSingletonComponent.factory().create(
            dependency,
            commonSingletonComponent,
            catalogScreenSingletonComponent,
            commonSingletonComponent.context
        )
    }
}
