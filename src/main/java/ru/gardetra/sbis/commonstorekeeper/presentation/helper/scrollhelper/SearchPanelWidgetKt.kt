package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Создание обязательного виджета для управления панелью фильтров и поиска [FilterSearchPanel] в классах [SearchPanelOwner].
 * Пример использования:
 * ```
 * searchPanelOwner.createSearchPanelWidgetObserver(lifecycleOwner, filterSearchPanel)
 * ```
 *
 * @param lifecycleOwner Владелец данного виджета.
 */
fun <T> T.createSearchPanelWidgetObserver(
        lifecycleOwner: LifecycleOwner,
        filterSearchPanel: ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel,
) where T : SearchPanelOwner {
    // The adapter is chosen by the static type of filterSearchPanel. Both panel overloads end in
    // the FilterSearchPanel overload below.
    createSearchPanelWidgetObserver(lifecycleOwner, CommonStorekeeperSearchPanelAdapter(filterSearchPanel))
}

/**
 * Создание обязательного виджета для управления панелью фильтров и поиска [SearchInput] в классах [SearchPanelOwner].
 * Пример использования:
 * ```
 * searchPanelOwner.createSearchPanelWidgetObserver(lifecycleOwner, filterSearchPanel)
 * ```
 *
 * @param lifecycleOwner Владелец данного виджета.
 */
fun <T> T.createSearchPanelWidgetObserver(
        lifecycleOwner: LifecycleOwner,
        filterSearchPanel: SearchInput,
) where T : SearchPanelOwner {
    // Filter clicks from this adapter are throttled to the first one in each 500 ms window.
    createSearchPanelWidgetObserver(lifecycleOwner, CommonDesignSearchPanelAdapter(filterSearchPanel))
}

/**
 * Создание обязательного виджета для управления панелью фильтров и поиска [FilterSearchPanel] в классах [SearchPanelOwner].
 * Пример использования:
 * ```
 * searchPanelOwner.createSearchPanelWidgetObserver(lifecycleOwner, filterSearchPanel)
 * ```
 *
 * @param lifecycleOwner Владелец данного виджета.
 */
fun <T> T.createSearchPanelWidgetObserver(
        lifecycleOwner: LifecycleOwner,
        filterSearchPanel: FilterSearchPanel,
) where T : SearchPanelOwner {
    // The widget is neither returned nor stored here; its init registers it with lifecycleOwner.
    // The callbacks are bound to this owner.
    SearchPanelWidgetImpl(
            lifecycleOwner,
            filterSearchPanel = filterSearchPanel,
            onSearch = ::onSearch,
            onResetSearch = ::onResetSearch,
            onClickFilterOption = ::onClickFilterOption,
    )
}
