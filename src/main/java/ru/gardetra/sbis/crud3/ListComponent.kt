package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.view.DataChange
import ru.gardetra.sbis.crud3.view.viewmodel.ScrollEvent

/**
 * Компонент списка CRUD3 для экрана: нажатия по элементам, обновление, смена фильтра и маппера.
 */
interface ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Нажатие по элементу (действие по умолчанию маппера). */
    val onItemClick: LiveData<SOURCE_ITEM>

    fun refresh()

    fun reset(filter: FILTER?)

    /** Сменить фильтр и (или) маппер; null - не менять. */
    fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?)

    fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>)
}

/**
 * [CollectionViewModel] с элементами показа.
 */
interface ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> :
    CollectionViewModel<FILTER, SOURCE_ITEM>,
    ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Изменения данных в элементах показа. */
    val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>>
}

/**
 * [ComponentViewModel] представления [ListComponentView]: прокрутка списка.
 */
interface ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> : ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> {

    /** Прокрутить к позиции. */
    val scrollToPositionEvent: LiveData<Int>

    /** Список прокручен. */
    val onScrollEvent: LiveData<ScrollEvent>

    fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int)

    /** Представление списка уничтожено: последнее событие прокрутки больше не держит его список. */
    fun onViewDestroyed()

    fun scrollToPosition(position: Int)
}
