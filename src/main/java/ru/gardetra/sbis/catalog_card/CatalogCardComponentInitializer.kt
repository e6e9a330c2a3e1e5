/*
 * Builds the catalog card Dagger component once the shared common component is available, handing
 * it the module dependencies, the common component's context and the optional feature and login
 * objects. The nullable collaborators are passed through unchanged, so the component can be
 * created without them.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Context

import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент создания [CatalogCardSingletonComponent].
 *
 * @property dependency зависимости модуля.
 */
@Suppress("ConstructorParameterNaming")
internal class CatalogCardComponentInitializer(
    private val dependency: CatalogCardModuleDependencies,
    private var manageFeaturesFeature: ManageFeaturesFeature?,
    private var loginInterface: LoginInterface?,
) : BaseSingletonComponentInitializer<CatalogCardSingletonComponent>() {

    /**
     * Called with the common component already built, and the result is typed to the catalog card
     * component that the base initializer is parameterized with.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): CatalogCardSingletonComponent {
        // The context comes from the common component, not from a separate parameter, so both
        // bindings refer to the same object.
        return DaggerCatalogCardSingletonComponent
            .factory()
            .create(
                commonSingletonComponent = commonSingletonComponent,
                dependencies = dependency,
                context = commonSingletonComponent.context,
                manageFeaturesFeature = manageFeaturesFeature,
                loginInterface = loginInterface,
            )
    }
}
