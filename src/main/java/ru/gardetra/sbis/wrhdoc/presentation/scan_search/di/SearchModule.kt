/*
 * Supplies the screen's view model as the ScanSearchContract.ViewModel interface. It is fetched
 * through ViewModelProvider from the bound owner, so a ScanSearchViewModel already stored there is
 * returned instead of being built again by the factory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.viewmodel.ScanSearchViewModel

@Module
internal class SearchModule {

    @Provides
    fun provideViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        factory: SearchViewModelFactory
    ): ScanSearchContract.ViewModel =
        ViewModelProvider(viewModelStoreOwner, factory)[ScanSearchViewModel::class.java]
}
