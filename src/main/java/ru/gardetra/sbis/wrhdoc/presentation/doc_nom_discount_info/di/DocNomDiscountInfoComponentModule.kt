/*
 * Supplies the contract view model by asking ViewModelProvider for DocNomDiscountInfoViewModel in
 * the owner's store, with the injected factory building it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.contract.DocNomDiscountInfoContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.viewModel.DocNomDiscountInfoViewModel

@Module
class DocNomDiscountInfoComponentModule {

    @Provides
    fun provideViewModel(owner: ViewModelStoreOwner, factory: DocNomDiscountInfoViewModelFactory): DocNomDiscountInfoContract.ViewModel {
        // The provider reuses an instance already kept in the owner's store, so the factory runs
        // only on the first request for that owner.
        return ViewModelProvider(owner, factory)[DocNomDiscountInfoViewModel::class.java]
    }
}
