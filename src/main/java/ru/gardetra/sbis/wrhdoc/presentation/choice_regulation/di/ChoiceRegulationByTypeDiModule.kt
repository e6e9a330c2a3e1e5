package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationByTypeViewModel

/**
 * Модуль Даггер подзависимостей для выбора нормативного документа по типу документа.
 */
@Module
class ChoiceRegulationByTypeDiModule {

    /**
     * Поставляет экземпляр вью модели.
     *
     * @param fragment Фрагмент, которому принадлежит вью модель.
     * @param factory Фабрика для создания вью модели.
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: ChoiceRegulationByTypeVMFactory
    ): ChoiceRegulationByTypeContract.ViewModel {
        // Scoped to the fragment's ViewModelStore, so the view model survives configuration
        // changes. The factory only runs when no instance exists yet, so initParams from a
        // recreated component do not replace those of an existing view model.
        return ViewModelProvider(fragment, factory).get(ChoiceRegulationByTypeViewModel::class.java)
    }
}
