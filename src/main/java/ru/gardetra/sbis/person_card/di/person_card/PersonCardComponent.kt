/*
 * Dagger component for the person card fragment, scoped to PersonCardFragmentScope. It is built
 * from the common singleton graph, the host dependency and a PersonCardModule bound to one
 * fragment. It has two injection targets, the fragment and its view model, and both are served by
 * the same scoped graph.
 */
package ru.gardetra.sbis.person_card.di.person_card

import dagger.Component
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.ui.PersonCardFragment
import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel

/**
 * Компонент фрагмента профиля сотрудника.
 */
@PersonCardFragmentScope
@Component(dependencies = [EmployeeCommonSingletonComponent::class, PersonCardDependency::class], modules = [PersonCardModule::class])
interface PersonCardComponent {

    /**
     * Точка входа для инъекции зависимостей в профиль сотрудника
     */
    fun inject(fragment: PersonCardFragment)

    /**
     * Точка входа для инъекции зависимостей в ViewModel
     */
    fun inject(viewModel: PersonCardViewModel)

    /**
     * Each call builds a separate graph. The module argument ties that graph to a single fragment,
     * and the scoped bindings live as long as the returned component.
     */
    @Component.Factory
    fun interface Factory {

        fun create(
            employeeCommonSingletonComponent: EmployeeCommonSingletonComponent,
            dependency: PersonCardDependency,
            module: PersonCardModule
        ): PersonCardComponent
    }
}
