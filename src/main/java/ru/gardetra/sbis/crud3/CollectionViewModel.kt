package ru.gardetra.sbis.crud3

import android.content.Context
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.view.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.calback.DataChangedObserver
import ru.gardetra.sbis.list.view.calback.ListViewListener

/**
 * Модель коллекции CRUD3: данные коллекции, её страницы, заглушки и индикаторы загрузки.
 */
interface CollectionViewModel<FILTER, SOURCE_ITEM> : ListViewListener, DataChangedObserver {

    /** Изменения данных; новый подписчик сначала получает весь текущий список. */
    val dataChange: Observable<DataChange<SOURCE_ITEM>>

    /** Прокрутить список в начало (после смены фильтра). */
    val scrollScrollToZeroPosition: LiveData<Int>

    val isRefreshing: LiveData<Boolean>
    val refreshIsAvailable: LiveData<Boolean>
    val centralThrobberVisibility: LiveData<Boolean>
    val stubVisibility: LiveData<Boolean>

    /** Фабрика содержимого показываемой заглушки. */
    val stubFactory: LiveData<(Context.() -> StubViewContent)?>

    val loadNextAvailable: LiveData<Boolean>
    val loadPreviousAvailable: LiveData<Boolean>
    val loadNextThrobberIsVisible: LiveData<Boolean>
    val loadPreviousThrobberIsVisible: LiveData<Boolean>

    /** Показано ли начало коллекции. */
    fun isZeroPage(): Boolean

    /** Перезагрузить коллекцию. */
    fun refresh()

    /** Пересоздать коллекцию с фильтром [filter]; null - фильтр по умолчанию. */
    fun reset(filter: FILTER?)
}
