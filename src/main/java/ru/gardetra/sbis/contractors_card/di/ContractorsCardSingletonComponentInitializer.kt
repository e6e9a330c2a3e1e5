/*
 * Tells BaseSingletonComponentInitializer how to build the component. It pairs the common
 * component it is handed with the dependency captured in the constructor.
 */
package ru.gardetra.sbis.contractors_card.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency

/**
 * Инициализатор [ContractorsCardSingletonComponent].
 *
 * @property contractorsCardDependency Зависимость компонента.
 *
 * @see ContractorsCardSingletonComponent
 */
internal class ContractorsCardSingletonComponentInitializer(
    private val contractorsCardDependency: ContractorsCardDependency
) : BaseSingletonComponentInitializer<ContractorsCardSingletonComponent>() {

    /** @SelfDocumented */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): ContractorsCardSingletonComponent {
        // DaggerContractorsCardSingletonComponent is generated by Dagger. create passes the
        // dependency in as a bound instance.
        return DaggerContractorsCardSingletonComponent.factory().create(commonSingletonComponent, contractorsCardDependency)
    }
}
