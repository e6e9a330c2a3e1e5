package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel as CommonFilterSearchPanel
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Создаёт и инициализирует [SearchScrollWidget]
 *
 * @param [lifecycleOwner] владелец жизненного цикла
 * @param [recyclerView] [RecyclerView], используемое в табличном представлении
 * @param [filterSearchPanel] панель поиска и фильтрации, используемая в табличном представлении
 */
fun <T> T.createSearchScrollWidgetObserver(
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    filterSearchPanel: FilterSearchPanel,
    linearScrollHelper: ScrollHelper? = null
)
    where T : SearchPanelOwner {

    // The widget is neither returned nor stored here. The owner's onSearch, onResetSearch and
    // onClickFilterOption are bound as callbacks, so search panel events reach this
    // SearchPanelOwner.
    SearchScrollWidgetImpl(
        lifecycleOwner = lifecycleOwner,
        recyclerViewWidget = RecyclerViewWidgetImpl(
            lifecycleOwner = lifecycleOwner,
            recyclerView = recyclerView,
            scrollHelper = linearScrollHelper
        ),
        searchPanelWidget = SearchPanelWidgetImpl(
            lifecycleOwner = lifecycleOwner,
            filterSearchPanel = filterSearchPanel,
            onSearch = ::onSearch,
            onResetSearch = ::onResetSearch,
            onClickFilterOption = ::onClickFilterOption
        ),
        searchPanelOwner = this
    )
}

/**
 * Создаёт и инициализирует [SearchScrollWidget]
 *
 * @param [lifecycleOwner] владелец жизненного цикла
 * @param [recyclerView] [RecyclerView], используемое в табличном представлении
 * @param [filterSearchPanel] панель поиска и фильтрации, используемая в табличном представлении
 */
fun <T> T.createSearchScrollWidgetObserver(
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    filterSearchPanel: SearchInput,
    linearScrollHelper: ScrollHelper? = null
)
    where T : SearchPanelOwner {

    // Wraps the SearchInput in CommonDesignSearchPanelAdapter and delegates to another overload,
    // so every panel type goes through one construction path.
    createSearchScrollWidgetObserver(
        lifecycleOwner = lifecycleOwner,
        recyclerView = recyclerView,
        filterSearchPanel = CommonDesignSearchPanelAdapter(filterSearchPanel),
        linearScrollHelper = linearScrollHelper
    )
}

/**
 * Создаёт и инициализирует [SearchScrollWidget]
 *
 * @param [lifecycleOwner] владелец жизненного цикла
 * @param [recyclerView] [RecyclerView], используемое в табличном представлении
 */
fun <T> T.createSearchScrollWidgetObserver(
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    filterSearchPanel: CommonFilterSearchPanel,
    linearScrollHelper: ScrollHelper? = null
)
    where T : SearchPanelOwner {

    // CommonFilterSearchPanel is an import alias that keeps this panel type apart from the
    // FilterSearchPanel taken by the first overload. It is wrapped in
    // CommonStorekeeperSearchPanelAdapter and then delegated.
    createSearchScrollWidgetObserver(
        lifecycleOwner = lifecycleOwner,
        recyclerView = recyclerView,
        filterSearchPanel = CommonStorekeeperSearchPanelAdapter(filterSearchPanel),
        linearScrollHelper = linearScrollHelper
    )
}
