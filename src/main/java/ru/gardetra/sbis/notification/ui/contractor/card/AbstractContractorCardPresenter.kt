/*
 * Base presenter for contractor card screens. It reads the card view model for a UUID on the io
 * scheduler, delivers it on the main thread, and caches it so a re-attached view is filled without
 * a new read. On the first attach it registers a consumer for NotificationUpdate events and
 * reloads when an event's GUID matches this card. detachView pauses the subscription manager and
 * attachView resumes it; onDestroy disposes both the current load and the manager. Row clicks are
 * resolved against the cached list and passed to the subclass.
 */
package ru.gardetra.sbis.notification.ui.contractor.card

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardPresenter
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardView

/**
 * Презентер карточки контрагента [notificationUuid]: читает карточку командой [command] при
 * присоединении экрана и по обновлению, перечитывает её по событию уведомлений; нажатие строки
 * передаёт в [performClickAction].
 */
abstract class AbstractContractorCardPresenter<V : BaseContractorCardView<T, VM>, VM : NotificationCardVM<T>, T>(
    protected val notificationUuid: NotificationUUID,
    private val command: BaseReadObservableCommand<VM, NotificationUUID>,
    private val subscriptionManager: SubscriptionManager,
    private val errorHandler: ErrorHandler<SimpleInformationView.Content>
) : BaseContractorCardPresenter<V>, ItemClickListener {

    /**
     * Exposed as a plain field for Java subclasses; it is null while detached, so every use goes
     * through a safe call.
     */
    @JvmField
    protected var mView: V? = null
    /**
     * Last loaded card. It survives detach so attachView can redisplay it and onItemClick can map
     * positions to rows.
     */
    private var viewModel: VM? = null
    /**
     * Setting a new load disposes the previous one, so only the latest read can update the view.
     */
    private val loading = SerialDisposable()
    /**
     * Keeps the event consumer and the channel subscription from being registered again on later
     * attaches.
     */
    private var subscribed = false

    /** Нажата строка [item] карточки. */
    abstract fun performClickAction(item: T)

    /**
     * Order matters: the view is stored first so that load and displayData reach it.
     */
    override fun attachView(view: V) {
        mView = view
        // If a model is cached it is shown at once; a read starts only when nothing has been
        // loaded yet.
        viewModel?.let(view::displayData) ?: load()
        // The event consumer and subscription are registered only on the first attach.
        if (!subscribed) {
            subscribed = true
            // Reacts only when the event is NotificationUpdate and its GUID equals this card's
            // UUID string; updates for other notifications are ignored.
            subscriptionManager.addConsumer { data ->
                if (data.isEvent("NotificationUpdate") && data.data["GUID"] == notificationUuid.stringUuid) {
                    // The reload is posted to the main thread, so view calls and the loading
                    // disposable are touched there.
                    AndroidSchedulers.mainThread().scheduleDirect(::load)
                }
            }
            // The subscription to the channel is made after the consumer is added, so matching
            // events have a handler.
            subscriptionManager.batch().subscribeOn("NotificationUpdate").subscribe()
        }
        // Resume runs on every attach and pairs with the pause in detachView.
        subscriptionManager.resume()
    }

    /**
     * Pausing before dropping the view stops event handling while no screen is attached; the
     * cached model is kept.
     */
    override fun detachView() {
        subscriptionManager.pause()
        mView = null
    }

    /**
     * Disposing the manager ends the event subscription made on the first attach.
     */
    override fun onDestroy() {
        loading.dispose()
        subscriptionManager.dispose()
    }

    /**
     * Pull-to-refresh always reads again, even when a model is cached.
     */
    override fun onRefresh() = load()

    /**
     * Marking the notification as read is delegated to the view; it does nothing while detached.
     */
    override fun notificationOpened() {
        mView?.readNotification(notificationUuid)
    }

    override fun onItemClick(position: Int) {
        // A click before any load, or at a position outside the loaded list, is ignored through
        // the null model or getOrNull.
        viewModel?.dataList?.getOrNull(position)?.let(::performClickAction)
    }

    /** Открыть [url] в браузере. */
    fun onShowInBrowserClick(url: String) {
        // Does nothing while no view is attached.
        mView?.showInBrowser(url)
    }

    /**
     * Shared by first attach, refresh and matching update events.
     */
    private fun load() {
        // The indicator turned on here is turned off in doFinally, which runs after success, after
        // error and on disposal.
        mView?.showLoadingProcess(true)
        // The read runs on io and its result is observed on the main thread; the new subscription
        // replaces any load still running.
        loading.set(
            command.read(notificationUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mView?.showLoadingProcess(false) }
                .subscribe({ vm ->
                    viewModel = vm
                    // Passing null clears any earlier error stub before the data is shown.
                    mView?.updateEmptyView(null)
                    mView?.displayData(vm)
                }, ::onError)
        )
    }

    /**
     * Errors leave the cached model unchanged.
     */
    private fun onError(error: Throwable) {
        // Having no connection gets a dedicated screen state; any other error becomes a message.
        if (error is LoadDataException && error.type == LoadDataException.Type.NO_INTERNET_CONNECTION) {
            mView?.showNoConnectionError()
        } else {
            // Uses the handler's user message when it has one, otherwise the throwable's own
            // message, which may be null.
            mView?.showLoadingError(errorHandler.getErrorData(error)?.userMessage ?: error.message)
        }
    }
}
