package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.view.DataChange
import ru.gardetra.sbis.crud3.view.DefaultMapStrategy
import ru.gardetra.sbis.crud3.view.SetItems
import ru.gardetra.sbis.crud3.view.SingleLiveEvent

/**
 * Контейнер с готовой реализацией методов для реализации [ComponentViewModel]. Наследников [ViewModel]
 * следует делегировать реализацию методов и свойств данному классу.
 *
 * @param itemMapper Базовый маппер, конвертирующий исходные данные во view-model к отображению.
 * Переданное значение можно изменить через [ComponentViewModel.reset].
 *
 * @param [innerVm] Модель представления, данные которой следует передавать в слой отображения.
 *
 * @param [mapStrategy] Настроечный объект для модификации правила маппера [ItemMapper]
 *
 * @param [_onItemClick] Событие, оповещающее View слой о событии клика по элементу.
 * По умолчанию создается независимое событие.
 *
 */
@AnyThread
internal class ComponentViewModelImpl<FILTER : Any, SOURCE_ITEM : Any, OUTPUT_ITEM : Any>(
    itemMapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>,
    protected val innerVm: CollectionViewModel<FILTER, SOURCE_ITEM>,
    private val _onItemClick: SingleLiveEvent<SOURCE_ITEM> = SingleLiveEvent(),
    protected var mapStrategy: DefaultMapStrategy<SOURCE_ITEM, OUTPUT_ITEM> =
        DefaultMapStrategy(itemMapper, _onItemClick)
) : ViewModel(),
    CollectionViewModel<FILTER, SOURCE_ITEM> by innerVm,
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>,
    ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /**
     * Источник повторной отправки текущих элементов [items] на маппинг.
     */
    private val changesSubject: PublishSubject<DataChange<SOURCE_ITEM>> = PublishSubject.create()

    /**
     * Маркер запроса повторного маппинга: заменяется на актуальные [items] в потоке маппинга.
     */
    private val remapRequest: DataChange<SOURCE_ITEM> = SetItems(emptyList())

    /**
     * Текущие данные списка, используются для повторного маппинга.
     */
    private var items: List<SOURCE_ITEM> = emptyList()

    override val onItemClick: LiveData<SOURCE_ITEM> = _onItemClick

    override val scrollScrollToZeroPosition: LiveData<Int> = innerVm.scrollScrollToZeroPosition

    /**
     * Changes from innerVm and re-sent SetItems pass through the same mapStrategy, so a remap and
     * a normal update are converted the same way, off the caller's thread.
     */
    override val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>> =
        Observable.merge(innerVm.dataChange, changesSubject)
            .observeOn(Schedulers.computation())
            .map {
                // The last source list is kept so a mapper change can remap it without asking
                // innerVm for data again.
                val change = if (it === remapRequest) SetItems(items) else it
                items = change.allItems
                mapStrategy.map(change)
            }

    /**
     * Отправляет значение в [changesSubject], что позволяет заставить Observable подписанный на
     * [dataChangeMapped] выполнить конвертацию списка [items] фиксированным [mapStrategy].
     */
    protected fun emitItems() {
        // PublishSubject drops the value if nothing is subscribed yet. Before the first update
        // this sends an empty list.
        changesSubject.onNext(remapRequest)
    }

    override fun refresh() = innerVm.refresh()

    override fun reset(filter: FILTER?) = innerVm.reset(filter)

    override fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?) {
        // Mappers are compared with equals, so a null or equal mapper causes no remap.
        val isMapperChanged = mapper != null && mapper != mapStrategy.itemMapper
        if (isMapperChanged) {
            mapStrategy.itemMapper = mapper!!
        }

        // With no filter, innerVm is not reset. If the mapper is also unchanged, nothing happens.
        if (filter == null) {
            if (isMapperChanged) {
                // Фильтр не передан: переотображаем текущие элементы новым маппером
                emitItems()
            }
        } else {
            innerVm.reset(filter)
        }
    }

    override fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>) {
        // The empty let turns when into an expression, so the compiler requires every Reset
        // variant to be handled.
        when (reset) {
            is Reset.Mapper -> if (reset.mapper != mapStrategy.itemMapper) {
                mapStrategy.itemMapper = reset.mapper
                emitItems()
            } else Unit

            is Reset.FilterAndMapper -> {
                if (reset.mapper != mapStrategy.itemMapper) {
                    mapStrategy.itemMapper = reset.mapper
                    // Remapping first means the list already on screen uses the new mapper until
                    // new data arrives.
                    emitItems() // Вначале обновляем старые данные новым маппером
                }
                innerVm.reset(reset.filter) // Затем запрашиваем новые данные
            }

            is Reset.Filter -> innerVm.reset(reset.filter)
        }.let { }
    }
}
