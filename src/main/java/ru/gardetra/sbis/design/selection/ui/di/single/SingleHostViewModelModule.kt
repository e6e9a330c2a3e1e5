/*
 * Dagger module for SingleSelectionComponent that derives the host screen's dependencies from the
 * bound fragment and loader. The arguments Bundle feeds the customisation and fixed-button
 * bindings. The loader and item meta factory feed a ViewModelProvider.Factory, which is used with
 * the fragment to obtain SingleSelectionViewModelImpl. As a result, the same ViewModel instance is
 * returned for that fragment across configuration changes.
 */
package ru.gardetra.sbis.design.selection.ui.di.single

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel
import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModelImpl
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.customisation
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener

/**
 * Зависимости хоста одиночного выбора: аргументы, кастомизация, вью-модель.
 */
@Module
internal class SingleHostViewModelModule {

    /**
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     */
    @Provides
    fun provideArguments(fragment: Fragment): Bundle = fragment.requireArguments()

    /**
     * Falls back to the default single-selector customisation when the Bundle holds none.
     */
    @Provides
    fun provideCustomisation(bundle: Bundle): SelectorCustomisation =
        bundle.customisation ?: DefaultSingleSelectorCustomisation()

    /** Фиксированной кнопки у одиночного выбора регионов нет. */
    @Provides
    fun provideFixedButtonListener(bundle: Bundle): FixedButtonListener<Any, FragmentActivity>? = null

    /**
     * This factory can build only SingleSelectionViewModelImpl. require throws
     * IllegalArgumentException for any other requested class.
     */
    @Provides
    fun provideViewModelFactory(
        loader: SingleSelectionLoader<out SelectorItemModel>,
        itemMetaFactory: ItemMetaFactory
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass == SingleSelectionViewModelImpl::class.java)
            return SingleSelectionViewModelImpl(loader, itemMetaFactory) as T
        }
    }

    /**
     * ViewModelProvider returns the stored instance if one already exists for this fragment, so
     * the factory runs only on the first request. The cast widens the result to the interface type
     * that the rest of the graph injects.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideSelectionViewModel(
        fragment: Fragment,
        viewModelFactory: ViewModelProvider.Factory
    ): SingleSelectionViewModel<SelectorItemModel> =
        ViewModelProvider(fragment, viewModelFactory)[SingleSelectionViewModelImpl::class.java]
            as SingleSelectionViewModel<SelectorItemModel>
}
