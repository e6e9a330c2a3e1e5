/*
 * Dagger module that obtains the group choice view model from the given ViewModelStoreOwner
 * through its factory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupChoiceViewModel

/**
 * Модель выбора группы маркированной продукции у владельца [ViewModelStoreOwner].
 */
@Module
internal class MarkedProductionGroupChoiceComponentModule {

    /**
     * The owner passed to the component factory scopes the view model. Repeated requests with the
     * same owner return the stored instance, and the factory is used only the first time.
     */
    @Provides
    fun provideViewModel(
        owner: ViewModelStoreOwner,
        factory: MarkedProductionGroupChoiceViewModelFactory
    ): MarkedProductionGroupChoiceContract.ViewModel =
        ViewModelProvider(owner, factory)[MarkedProductionGroupChoiceViewModel::class.java]
}
