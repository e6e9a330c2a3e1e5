package ru.gardetra.sbis.mvp.presenter

import androidx.annotation.CallSuper
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Базовый презентер: держит подключённый вид [mView]; подписки на события контроллера
 * [subscriptionManager] работают, пока вид подключён, и освобождаются с презентером.
 *
 * @param VIEW вид презентера
 * @param EVENT тип событий презентера
 */
abstract class AbstractBasePresenter<VIEW, EVENT>(
    @JvmField protected val subscriptionManager: SubscriptionManager?
) : BasePresenter<VIEW> {

    /** Подключённый вид; null - вид не подключён. */
    @JvmField
    protected var mView: VIEW? = null

    @CallSuper
    override fun attachView(view: VIEW) {
        mView = view
        subscriptionManager?.resume()
    }

    @CallSuper
    override fun detachView() {
        subscriptionManager?.pause()
        mView = null
    }

    @CallSuper
    override fun onDestroy() {
        subscriptionManager?.dispose()
    }
}
