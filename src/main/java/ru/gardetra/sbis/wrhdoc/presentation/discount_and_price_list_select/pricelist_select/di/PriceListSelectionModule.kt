/*
 * Provides the screen's view model with the bound Fragment as the ViewModelProvider owner. The
 * same PriceListSelectionViewModel instance is returned while the fragment's view-model store
 * lives, including across configuration changes, and the factory only runs when no instance is
 * stored yet.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionVMContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionViewModel

@Module
internal class PriceListSelectionModule {

    @Provides
    fun viewModel(
            fragment: Fragment,
            factory: PriceListSelectionVMFactory
    ): PriceListSelectionVMContract = ViewModelProvider(fragment, factory)[PriceListSelectionViewModel::class.java]
}
