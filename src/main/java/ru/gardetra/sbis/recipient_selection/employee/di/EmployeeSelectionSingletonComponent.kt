/*
 * App-scoped Dagger component that exposes shared objects to the per-activity employee selection
 * component, which declares it as a dependency. Its Factory creates it from an
 * EmployeeSelectionDependency and the common singleton component, whose exposed bindings it can
 * use.
 */
package ru.gardetra.sbis.recipient_selection.employee.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionDependency
import ru.gardetra.sbis.recipient_selection.employee.ui.EmployeesSelectionResultManager

/**
 * Singleton-компонент привязанный к жизненному циклу приложения.
 */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [EmployeeSelectionSingletonModule::class],
)
/**
 * The suppression allows JvmName on these abstract getters, which Kotlin otherwise reports as
 * inapplicable.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
abstract class EmployeeSelectionSingletonComponent() {
    /**
     * Each getter is pinned to the name$module form that Kotlin gives internal members of this
     * module, so the JVM name stays fixed.
     */
    @get:JvmName("getContext\$recipient_selection_release")
    internal abstract val context: Context

    @get:JvmName("getDependency\$recipient_selection_release")
    internal abstract val dependency: EmployeeSelectionDependency

    @get:JvmName("getEmployeeSelectionResultManager\$recipient_selection_release")
    internal abstract val employeeSelectionResultManager: EmployeesSelectionResultManager

    @get:JvmName("getNetworkUtils\$recipient_selection_release")
    internal abstract val networkUtils: NetworkUtils

    @get:JvmName("getScrollHelper\$recipient_selection_release")
    internal abstract val scrollHelper: ScrollHelper

    /**
     * Dagger implements this factory, and create is the only way shown to obtain the component.
     */
    @Component.Factory
    interface Factory {
        /**
         * The dependency is bound as an instance; commonComponent is a component dependency, not a
         * module.
         */
        fun create(

            @BindsInstance dependency: EmployeeSelectionDependency,
            commonComponent: CommonSingletonComponent
        ): EmployeeSelectionSingletonComponent
    }
}
