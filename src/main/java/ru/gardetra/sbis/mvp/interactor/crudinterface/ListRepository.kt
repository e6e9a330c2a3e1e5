/*
 * List repository whose refresh subscriptions are driven by DataRefreshCallback.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface

import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий списка с обратным вызовом обновления [DataRefreshCallback].
 */
interface ListRepository<RESULT, FILTER> : BaseListRepository<RESULT, FILTER, DataRefreshCallback> {

    /**
     * Takes the callback and returns a Subscription that the caller holds.
     */
    fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription
}
