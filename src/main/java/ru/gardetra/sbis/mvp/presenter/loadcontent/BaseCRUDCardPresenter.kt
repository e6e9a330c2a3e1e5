package ru.gardetra.sbis.mvp.presenter.loadcontent

import androidx.annotation.CallSuper
import io.reactivex.Observable
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Презентер карточки записи [contentUuid], которую читает [readCommand]; событие [syncEventName]
 * о записи (см. [isSyncRequired]) перечитывает её без индикатора загрузки.
 */
abstract class BaseCRUDCardPresenter<VIEW : BaseCardView<VIEW_MODEL, EMPTY_VIEW_CONTENT>, VIEW_MODEL, EMPTY_VIEW_CONTENT, UUID>(
    private val readCommand: BaseReadObservableCommand<VIEW_MODEL, UUID>,
    private val subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<EMPTY_VIEW_CONTENT>?
) : AbstractCardPresenter<VIEW, VIEW_MODEL, EMPTY_VIEW_CONTENT>(errorHandler) {

    private var subscribed = false

    /** Идентификатор записи карточки. */
    protected abstract val contentUuid: UUID

    /** Событие изменения записей; null - карточка не следит за изменениями. */
    protected open val syncEventName: String? = null

    override fun getContentSource(force: Boolean): Observable<out VIEW_MODEL?> =
        if (force) readCommand.refresh(contentUuid) else readCommand.read(contentUuid)

    /** Подписки карточки на события. */
    @CallSuper
    protected open fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        syncEventName?.let { batch.subscribeOn(it) }
    }

    /** Событие [syncEventName] касается записи карточки. */
    protected open fun isSyncRequired(data: EventData): Boolean = true

    /** Событие, на которое подписывает [configureSubscriptions]. */
    protected open fun onEvent(data: EventData) {
        val name = syncEventName ?: return
        if (data.isEvent(name) && isSyncRequired(data)) startLoading(true, true)
    }

    /** Обновление не удалось: ошибка [error] показывается, как ошибка загрузки. */
    protected fun notifySyncFailed(error: Throwable) = onLoadingError(error)

    override fun attachView(view: VIEW) {
        if (!subscribed) {
            subscribed = true
            subscriptionManager.addConsumer { data -> runOnUiThread { onEvent(data) } }
            subscriptionManager.batch().also(::configureSubscriptions).subscribe()
        }
        subscriptionManager.resume()
        super.attachView(view)
    }

    override fun detachView() {
        subscriptionManager.pause()
        super.detachView()
    }

    override fun onDestroy() {
        subscriptionManager.dispose()
        super.onDestroy()
    }
}
