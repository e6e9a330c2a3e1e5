/*
 * Exposes the city selector's intent factory and the shared employee component: intent creation is
 * delegated to the selection activity's companion, and the component is fetched once, on first
 * use, from the provider the plugin holds.
 */
package ru.gardetra.sbis.city_selector

import ru.gardetra.sbis.city_selector.contact.CitySelectorFeature
import ru.gardetra.sbis.city_selector.presentation.CitySelectorActivity
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory

/**
 * Фасад функциональности выбора города.
 */
internal object CitySelectorFeatureFacade :
    CitySelectorFeature,
    CitySelectorIntentFactory by CitySelectorActivity.Companion {

    /**
     * Deferred because the plugin's provider is a lateinit set during dependency resolution, so
     * the first read of employeeCommonSingletonComponent must come after that; later reads reuse
     * the same instance.
     */
    private val employeeComponentLazy: Lazy<EmployeeCommonSingletonComponent> = lazy {
        CitySelectorPlugin.employeeCommonSingletonComponentProvider.get()
    }

    /**
     * Общий синглтон компонент модуля сотрудников.
     */
    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent
        get() = employeeComponentLazy.value
}
