/*
 * Provides the view factory and the view model for the VAT selection fragment. The view factory is
 * scoped, and the view model is fetched through ViewModelProvider on the bound store owner.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoViewFactory
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoViewModel

/**
 * Модуль DI для выбора вариантов Ндс
 */
@Module
class VatInfoComponentModule {

    /**
     * Scoped, so each component holds one VatInfoViewFactory, shared with VatInfoViewModelFactory.
     */
    @PerFeaturLayerScope
    @Provides
    fun provideViewFactory(): VatInfoViewFactory {
        return VatInfoViewFactory()
    }

    @Provides
    fun provideViewModel(
        storeOwner: ViewModelStoreOwner,
        factory: VatInfoViewModelFactory
    ): VatInfoContract.ViewModel {
        // Returns the model already in the owner's store if there is one; the factory runs only
        // when the store lacks it.
        return ViewModelProvider(storeOwner, factory).get(VatInfoViewModel::class.java)
    }
}
