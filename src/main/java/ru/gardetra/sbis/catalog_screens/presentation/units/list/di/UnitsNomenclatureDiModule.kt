/*
 * Provides one view model from the fragment's store and exposes that same object under two types:
 * the screen contract and the pack store.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel

/**
 * Привязки экрана единиц: одна модель во фрагменте служит и моделью экрана, и хранилищем упаковок.
 */
@Module
internal class UnitsNomenclatureDiModule {

    /**
     * The lookup is by class in the fragment's store, so within one fragment every request returns
     * one instance.
     */
    @Provides
    fun provideViewModelImpl(fragment: Fragment, vmFactory: UnitsNomenclatureVMFactory): UnitsNomenclatureViewModel =
        ViewModelProvider(fragment, vmFactory)[UnitsNomenclatureViewModel::class.java]

    @Provides
    fun provideViewModel(vm: UnitsNomenclatureViewModel): UnitsNomenclatureContract.ViewModel = vm

    /**
     * The store and the screen model are the same object, so edit windows given this store write
     * straight into the screen's view model.
     */
    @Provides
    fun provideStore(viewModel: UnitsNomenclatureViewModel): UnitsNomenclatureStore = viewModel
}
