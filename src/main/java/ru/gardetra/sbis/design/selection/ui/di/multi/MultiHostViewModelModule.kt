/*
 * Dagger module for the multi-selection host. It reads the fragment arguments and resolves the
 * customisation, using a default when none is given. It builds the done button model and the host
 * view model factory from the loader, meta factory, selection limit and selection mode. The
 * multi-selection view model comes from the fragment's ViewModelStore through that factory. A
 * choose-all fixed button listener is wired to it only when the arguments request that button
 * type.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModelImpl
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.multi.DefaultMultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.customisation
import ru.gardetra.sbis.design.selection.ui.utils.doneButtonMode
import ru.gardetra.sbis.design.selection.ui.utils.fixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.ChooseAllFixedButtonListener
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.selectionLimit
import ru.gardetra.sbis.design.selection.ui.utils.selectionMode
import ru.gardetra.sbis.design.selection.ui.utils.vm.SelectorHostViewModelFactory

/**
 * Зависимости хоста множественного выбора: аргументы, кастомизация, вью-модели.
 */
@Module
internal class MultiHostViewModelModule {

    /**
     * requireArguments throws IllegalStateException if the fragment has no arguments.
     */
    @Provides
    fun provideArguments(fragment: Fragment): Bundle = fragment.requireArguments()

    /**
     * A customisation in the arguments must be a MultiSelectorCustomisation, or the cast throws
     * ClassCastException. A missing one yields DefaultMultiSelectorCustomisation.
     */
    @Provides
    fun provideMultiCustomisation(bundle: Bundle): MultiSelectorCustomisation =
        bundle.customisation as MultiSelectorCustomisation? ?: DefaultMultiSelectorCustomisation()

    /**
     * Exposes the same customisation under the base type so the shared list modules can inject it.
     */
    @Provides
    fun provideCustomisation(customisation: MultiSelectorCustomisation): SelectorCustomisation = customisation

    /**
     * The done button model takes its mode from the arguments.
     */
    @Provides
    fun provideDoneButtonViewModel(bundle: Bundle) = DoneButtonViewModel(bundle.doneButtonMode)

    /**
     * The selection limit and mode go to the factory straight from the arguments.
     */
    @Provides
    fun provideViewModelFactory(
        loader: MultiSelectionLoader<out SelectorItemModel>,
        metaFactory: ItemMetaFactory,
        bundle: Bundle,
        doneButtonViewModel: DoneButtonViewModel
    ): ViewModelProvider.Factory = SelectorHostViewModelFactory(
        loader, metaFactory, bundle.selectionLimit, bundle.selectionMode, doneButtonViewModel
    )

    /**
     * Lookups on the same fragment return one instance, which the click delegate, merge function
     * and fixed button listener all act on. The generic cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideSelectionViewModel(
        fragment: Fragment,
        factory: ViewModelProvider.Factory
    ): MultiSelectionViewModel<SelectorItemModel> =
        ViewModelProvider(fragment, factory)[MultiSelectionViewModelImpl::class.java] as MultiSelectionViewModel<SelectorItemModel>

    /** "Выбрать все" выбирает нажатый элемент и завершает выбор; других фиксированных кнопок нет. */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideFixedButtonListener(
        bundle: Bundle,
        model: MultiSelectionViewModel<SelectorItemModel>
    ): FixedButtonListener<Any, FragmentActivity>? =
        if (bundle.fixedButtonType == FixedButtonType.CHOOSE_ALL) {
            // Toggles the item and then completes, so completion sees the toggled state.
            ChooseAllFixedButtonListener { item ->
                model.toggleSelection(item)
                model.complete()
            } as FixedButtonListener<Any, FragmentActivity>
        } else {
            // With no choose-all type in the arguments, no fixed button listener is provided.
            null
        }
}
