package ru.gardetra.sbis.mvp.interactor.crudinterface

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * Презентер списка с подгрузкой в обе стороны поверх команды списка [getListObservableCommand]: фильтр
 * страницы строит фильтр экрана [mFilter]; обновление данных контроллера ([getDataRefreshCallback])
 * загружает окно заново.
 *
 * @param UI_FILTER фильтр экрана
 * @param FILTER    фильтр запроса страницы
 * @param CALLBACK  обратный вызов обновления данных
 */
abstract class BaseListAbstractTwoWayPaginationPresenter<VIEW : BaseTwoWayPaginationView<VM>, VM, UI_FILTER : ListFilter, FILTER, CALLBACK>(
    @JvmField protected val mFilter: UI_FILTER,
    subscriptionManager: SubscriptionManager?,
    @JvmField protected val mNetworkUtils: NetworkUtils
) : AbstractTwoWayPaginationPresenter<VIEW, VM>(subscriptionManager) {

    /** Команда списка. */
    abstract fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<VM>, FILTER, CALLBACK>

    /** Обратный вызов обновления данных; он должен вызывать [onRefreshCallback]. */
    abstract fun getDataRefreshCallback(): CALLBACK

    /** Данные контроллера обновились ([params] - параметры события): окно загружается заново. */
    open fun onRefreshCallback(params: HashMap<String, String>?) {
        AndroidSchedulers.mainThread().scheduleDirect { if (mPrepared) updateDataList(false) }
    }

    override fun configureSubscriptions(subscriptionConfig: SubscriptionManager.Batch) {
        super.configureSubscriptions(subscriptionConfig)
        subscriptionConfig.manage(observable = getRefreshCallbackSubscription())
    }

    /** Подписка на обновление данных контроллера. */
    open fun getRefreshCallbackSubscription(): Observable<Subscription> =
        getListObservableCommand().subscribeDataRefreshedEvent(getDataRefreshCallback())

    /** Без сети обновление не начинается: показывается ошибка. */
    override fun onRefresh() {
        if (mNetworkUtils.isConnected) super.onRefresh() else notifySyncFailed(StubViewCase.NO_CONNECTION.messageRes)
    }

    override fun loadPage(
        anchor: VM?,
        direction: QueryDirection,
        inclusive: Boolean,
        count: Int,
        refresh: Boolean
    ): Observable<out PagedListResult<VM>> {
        @Suppress("UNCHECKED_CAST")
        val filter = mFilter.queryBuilder().anchorModel(anchor).itemsCount(count).direction(direction)
            .inclusive(inclusive).build() as FILTER
        val command = getListObservableCommand()
        return if (refresh) command.refresh(filter) else command.list(filter)
    }
}
