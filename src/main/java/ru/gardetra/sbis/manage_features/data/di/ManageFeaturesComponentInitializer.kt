/*
 * Builds the module's component for the singleton machinery of BaseSingletonComponentInitializer,
 * feeding it the dependency given at construction.
 */
package ru.gardetra.sbis.manage_features.data.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.manage_features.contract.ManageFeaturesDependency

/**
 * Представление внутреннего компонента модуля отображения списка всех доступных функциональных возможностей.
 */
class ManageFeaturesComponentInitializer(val dependency: ManageFeaturesDependency) : BaseSingletonComponentInitializer<ManageFeaturesComponent>() {

    /**
     * The common singleton component is not consulted here; the result depends only on the stored
     * dependency.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): ManageFeaturesComponent {
        return DaggerManageFeaturesComponent.factory().create(dependency)
    }
}
