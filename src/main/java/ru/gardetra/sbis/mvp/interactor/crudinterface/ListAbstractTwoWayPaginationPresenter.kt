/*
 * Fixes the refresh callback type of the two-way paging list presenter to DataRefreshCallback, so
 * a subclass only has to supply a ListObservableCommand. Each refresh event from the controller is
 * passed to onRefreshCallback, which reloads the window.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * [BaseListAbstractTwoWayPaginationPresenter] с обратным вызовом обновления [DataRefreshCallback].
 */
abstract class ListAbstractTwoWayPaginationPresenter<VIEW : BaseTwoWayPaginationView<VM>, VM, UI_FILTER : ListFilter, FILTER>(
    filter: UI_FILTER,
    subscriptionManager: SubscriptionManager?,
    networkUtils: NetworkUtils
) : BaseListAbstractTwoWayPaginationPresenter<VIEW, VM, UI_FILTER, FILTER, DataRefreshCallback>(
    filter, subscriptionManager, networkUtils
) {

    /**
     * Narrows the command type so that its subscribeDataRefreshedEvent takes a
     * DataRefreshCallback.
     */
    abstract override fun getListObservableCommand(): ListObservableCommand<out PagedListResult<VM>, FILTER>

    /**
     * Each call builds a new callback object. The base presenter asks for it when it creates the
     * refresh subscription in getRefreshCallbackSubscription.
     */
    override fun getDataRefreshCallback(): DataRefreshCallback = object : DataRefreshCallback() {
        // onRefreshCallback then reloads the list on the main thread, but only after the presenter
        // is prepared.
        override fun execute(params: HashMap<String, String>) = onRefreshCallback(params)
    }
}
