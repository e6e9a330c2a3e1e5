package ru.gardetra.sbis.design.selection.ui.factories

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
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
}
