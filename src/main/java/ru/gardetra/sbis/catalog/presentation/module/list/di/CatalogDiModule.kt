/*
 * Supplies the catalog list model by asking ViewModelProvider for a CatalogViewModel held by the
 * bound fragment and created by the injected CatalogVMFactory.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog.presentation.module.list.viewmodel.CatalogViewModel

/**
 * Привязки списка каталога: модель списка живёт в хранилище моделей фрагмента.
 */
@Module
class CatalogDiModule {

    /**
     * There is no scope annotation, but ViewModelProvider returns the instance already kept in the
     * fragment's store, so repeated injections for one fragment share one model and the factory
     * runs only on the first request.
     */
    @Provides
    fun provideCatalogViewModel(fragment: Fragment, vmFactory: CatalogVMFactory): CatalogContract.ViewModel =
        ViewModelProvider(fragment, vmFactory)[CatalogViewModel::class.java]
}
