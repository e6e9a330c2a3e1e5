/*
 * Dagger component for the motivation salary filter screen, built through its factory from an
 * EmployeeCommonSingletonComponent and MotivationSalaryFilterModule; it injects the fragment and
 * exposes a presenter provider.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter.di

import dagger.Component
import javax.inject.Provider
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_card.di.person_card.PersonCardFragmentScope
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterContract
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterFragment

@Component(
    dependencies = [EmployeeCommonSingletonComponent::class],
    modules = [MotivationSalaryFilterModule::class]
)
@PersonCardFragmentScope
internal interface MotivationSalaryFilterComponent {
    /**
     * Exposed as a Provider, so the presenter is obtained through get() when needed rather than
     * when the component is created.
     */
    val presenter: Provider<MotivationSalaryFilterContract.Presenter>

    fun inject(fragment: MotivationSalaryFilterFragment)

    @Component.Factory
    interface Factory {

        fun create(referenceComponent: EmployeeCommonSingletonComponent): MotivationSalaryFilterComponent
    }
}
