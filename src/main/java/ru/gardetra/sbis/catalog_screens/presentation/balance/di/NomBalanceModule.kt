package ru.gardetra.sbis.catalog_screens.presentation.balance.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel

/**
 * Привязки экрана остатков по складам: модель экрана живёт в хранилище моделей фрагмента.
 */
@Module
internal class NomBalanceModule {

    /**
     * The provider returns the NomBalanceViewModel already in the fragment's store if there is
     * one. The factory builds it only on the first request, and later injections share that
     * instance.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: NomCodesCodesViewModelFactory): NomBalanceContract.ViewModel =
        ViewModelProvider(fragment, factory)[NomBalanceViewModel::class.java]
}
