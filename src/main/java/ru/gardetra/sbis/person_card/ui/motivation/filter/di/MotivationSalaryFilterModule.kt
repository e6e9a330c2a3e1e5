/*
 * Supplies the salary period dropdown pieces to the person card fragment graph. Every binding
 * carries PersonCardFragmentScope, so each of the four objects is created once per scoped
 * component and shared by all its injection points. The presenter is built around the scoped
 * mapper, which in turn gets ResourceProvider and RxBus from the graph.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.person_card.di.person_card.PersonCardFragmentScope
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterAdapter
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterContract
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterMapper
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterPresenterImpl

/**
 * Модуль выпадающего списка периодов выплат.
 */
@Module
internal class MotivationSalaryFilterModule {

    @Provides
    @PersonCardFragmentScope
    fun provideMotivationSalaryFilterAdapter(): MotivationSalaryFilterAdapter = MotivationSalaryFilterAdapter()

    @Provides
    @PersonCardFragmentScope
    fun provideRecyclerViewVisibilityDispatcher(): RecyclerViewVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    @Provides
    @PersonCardFragmentScope
    fun provideMotivationSalaryFilterMapper(resourceProvider: ResourceProvider, rxBus: RxBus): MotivationSalaryFilterMapper =
        MotivationSalaryFilterMapper(resourceProvider, rxBus)

    /**
     * Receives the same scoped mapper instance that any other class in this component injects.
     */
    @Provides
    @PersonCardFragmentScope
    fun provideMotivationSalaryFilterContractPresenter(
        mapper: MotivationSalaryFilterMapper
    ): MotivationSalaryFilterContract.Presenter = MotivationSalaryFilterPresenterImpl(mapper)
}
