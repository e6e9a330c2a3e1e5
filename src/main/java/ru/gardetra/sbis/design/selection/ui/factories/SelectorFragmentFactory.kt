package ru.gardetra.sbis.design.selection.ui.factories

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectorOptions
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.NewGroupClickListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientMultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientSelectorDataProvider
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientsResultHelper
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * Создание фрагментов выбора.
 */
object SelectorFragmentFactory {

    /**
     * Фрагмент одиночного выбора региона с темой [style]; остальное - как у `unnamed.createSingleRegionSelector`.
     */
    @JvmStatic
    fun <SERVICE_RESULT, DATA : RegionSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR : Any> createSingleRegionSelector(
        listDependenciesFactory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: SelectionListener<DATA, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>,
        selectorStrings: SelectorStrings,
        @StyleRes style: Int = R.style.SelectionDefaultTheme,
        searchQueryMinLength: Int = 2
    ): Fragment = unnamed.createSingleRegionSelector(
        listDependenciesFactory,
        completeListener,
        cancelListener,
        selectorStrings,
        themeRes = style,
        searchQueryMinLength = searchQueryMinLength
    )

    /**
     * Фрагмент множественного выбора получателей из источника [dataProvider]; как у
     * `unnamed.createMultiRecipientFragmentWithThemeAndSwipeBack`.
     */
    @JvmStatic
    fun <DATA : RecipientSelectorItemModel, ACTIVITY : FragmentActivity, ANCHOR : Any> createMultiRecipientSelector(
        dataProvider: RecipientSelectorDataProvider<DATA>,
        selectionLoader: RecipientMultiSelectionLoader,
        resultHelper: RecipientsResultHelper<ANCHOR, DATA>,
        options: MultiSelectorOptions<DATA, ACTIVITY>,
        provider: ActivityStatusConductorProvider<ACTIVITY>? = null,
        @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient
    ): Fragment = unnamed.createMultiRecipientFragmentWithThemeAndSwipeBack(
        dataProvider, selectionLoader, resultHelper, options, provider, themeRes
    )

    /**
     * Фрагмент множественного выбора получателей по зависимостям списка; как у `unnamed.buildMultiSelectionFragment`.
     */
    @JvmStatic
    fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiRecipientSelector(
        listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: MultiSelectionListener<DATA, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>,
        prefetchCheckFunction: PrefetchCheckFunction<DATA>? = null,
        selectorStrings: SelectorStrings = SelectorStrings(noResultsTitle = R.string.selection_all_recipients_selected_title),
        provider: ActivityStatusConductorProvider<ACTIVITY>? = null,
        stubContentProvider: SelectorStubContentProvider<SERVICE_RESULT>? = null,
        selectionLimit: Int = 50,
        selectionMode: SelectorSelectionMode = SelectorSelectionMode.REPLACE_ALL_IF_FIRST,
        doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AUTO_HIDDEN,
        needCloseButton: Boolean = true,
        @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient,
        enableSwipeBack: Boolean = false
    ): Fragment = createMultiSelectionFragment(
        listDependenciesFactory, completeListener, cancelListener, prefetchCheckFunction, selectorStrings, provider,
        stubContentProvider, selectionLimit, selectionMode, doneButtonVisibilityMode, needCloseButton, themeRes,
        enableSwipeBack
    )

    /**
     * Фрагмент множественного выбора по зависимостям списка; как у `unnamed.buildMultiSelectionFragment`.
     */
    @JvmStatic
    fun <SERVICE_RESULT : Any, DATA : SelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createMultiSelectionFragment(
        listDependenciesFactory: ListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        completeListener: MultiSelectionListener<DATA, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>,
        prefetchCheckFunction: PrefetchCheckFunction<DATA>? = null,
        selectorStrings: SelectorStrings = SelectorStrings(noResultsTitle = R.string.selection_all_recipients_selected_title),
        provider: ActivityStatusConductorProvider<ACTIVITY>? = null,
        stubContentProvider: SelectorStubContentProvider<SERVICE_RESULT>? = null,
        selectionLimit: Int = 50,
        selectionMode: SelectorSelectionMode = SelectorSelectionMode.REPLACE_ALL_IF_FIRST,
        doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AUTO_HIDDEN,
        needCloseButton: Boolean = true,
        @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient,
        enableSwipeBack: Boolean = false
    ): Fragment = unnamed.buildMultiSelectionFragment(
        listDependenciesFactory, completeListener, cancelListener, prefetchCheckFunction, selectorStrings, provider,
        stubContentProvider, selectionLimit, selectionMode, doneButtonVisibilityMode, needCloseButton, themeRes,
        enableSwipeBack
    )

    /**
     * Фрагмент одиночного выбора получателя по зависимостям списка; как у `unnamed.buildSingleRecipientFragment`,
     * [selectionResultReceiverTypesFilter] - поставщик статусов активности лиц списка.
     */
    @JvmStatic
    fun <SERVICE_RESULT : Any, DATA : RecipientSelectorItemModel, FILTER : Any, ACTIVITY : FragmentActivity, ANCHOR> createSingleRecipientSelector(
        selectionDepsFactory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA, FILTER, ANCHOR>,
        selectionListener: SelectionListener<DATA, ACTIVITY>,
        selectionCancelListener: SelectionCancelListener<ACTIVITY>,
        newGroupListener: NewGroupClickListener<ACTIVITY>? = null,
        stubContentProvider: SelectorStubContentProvider<SERVICE_RESULT>? = null,
        selectionResultReceiverTypesFilter: ActivityStatusConductorProvider<ACTIVITY>? = null,
        selectorStrings: SelectorStrings = SelectorStrings(),
        needCloseButton: Boolean = true,
        @StyleRes themeRes: Int = R.style.SelectionDefaultTheme_Recipient,
        enableSwipeBack: Boolean = false
    ): Fragment = unnamed.buildSingleRecipientFragment(
        selectionDepsFactory, selectionListener, selectionCancelListener, selectorStrings, newGroupListener,
        selectionResultReceiverTypesFilter, stubContentProvider, needCloseButton, themeRes, enableSwipeBack
    )
}
