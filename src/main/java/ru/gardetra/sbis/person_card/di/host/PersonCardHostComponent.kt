/*
 * Dagger component for the host screen of the person card. It merges three sources: the common
 * singleton graph, the host-supplied PersonCardDependency, and a PersonCardHostModule instance
 * that carries the fragment and the employee UUID. It injects PersonCardHostFragment and also
 * exposes the router and the presenter. Both are scoped, so every call on one component returns
 * the same objects.
 */
package ru.gardetra.sbis.person_card.di.host

import dagger.Component
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostContract
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostFragment
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * Корневой компонент для DI карточки сотрудника.
 */
@PersonCardHostScope
@Component(dependencies = [EmployeeCommonSingletonComponent::class, PersonCardDependency::class], modules = [PersonCardHostModule::class])
interface PersonCardHostComponent {
    /**
     * Точка входа для инъекции зависимостей в профиль сотрудника
     */
    fun inject(fragment: PersonCardHostFragment)

    /**
     * Предоставить роутер.
     */
    fun router(): MotivationRouter

    /**
     * Предоставить презентер карточки сотрудника.
     */
    fun getPersonProfilePresenter(): PersonCardHostContract.PersonCardHostPresenter

    /**
     * The module must be passed in as an instance because it holds the fragment and UUID, which
     * Dagger cannot create.
     */
    @Component.Factory
    fun interface Factory {
        /**
         * Each call builds a separate graph, with its own scoped router and presenter.
         */
        fun create(employeeCommonSingletonComponent: EmployeeCommonSingletonComponent, dependency: PersonCardDependency, module: PersonCardHostModule): PersonCardHostComponent
    }

}
