package ru.gardetra.sbis.notification.data.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.notices.generated.NotificationsFilterController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Command, вычитывающая пользовательские настройки фильтра для списока уведомлений.
 * Хранит в себе:
 * - Флаги фильтра, определяющие типы пушей для вычитки (сейчас только обычные или с "непрочитанными").
 */
internal class NotificationFilterCommand
constructor(
    private val controller: DependencyProvider<NotificationsFilterController>
) : BaseCommand() {

    /**
     * Набор подписок на сброс настроек фильтра.
     */
    private val disposables = CompositeDisposable()
    // Setting a new load disposes the previous one, so only the latest reload can emit a result.
    private val loadDisposable = SerialDisposable()

    /**
     * Источник изменений фильтров списка.
     */
    private val filterSubject = PublishSubject.create<Result>()

    /**
     * Последняя загруженная настройка фильтра.
     */
    var lastFilterType: Int = SHOW_READ
    private var refreshSubscription: Subscription? = null
    // Runs once, on io, at construction. Every refresh reported by the controller reloads the
    // filter with changed = true.
    private val initDisposable = Completable.fromAction {
        refreshSubscription =  controller.get().setDataRefreshCallback(object : DataRefreshCallback() {
            override fun execute(params: HashMap<String, String>) {
                reloadFilter(true)
            }
        })
    }.subscribeOn(Schedulers.io())
        .subscribe(Functions.EMPTY_ACTION)

    // These are the values of lastFilterType. It stays SHOW_READ until the first load completes.
    companion object {
        private const val UNREAD = 0
        private const val SHOW_READ = 1
    }

    /**
     * Освобождает ресурсы
     */
    fun dispose() {
        refreshSubscription?.disable()
        initDisposable.dispose()
        disposables.dispose()
    }

    /**
     * Получение настройки фильтра.
     */
    fun getFilterObservable(): Observable<Result> =
        filterSubject.doOnSubscribe { disposable ->
            if (!isLoading()) {
                reloadFilter(false)
            }
        }

    private fun createFilterLoadObservable() = Observable.fromCallable(::readShowReadFlag)
        .compose(getObservableBackgroundSchedulers())

    private fun readShowReadFlag(): Boolean =
        controller.get().showRead()

    /**
     * Перезагружает настройки фильтров.
     * @param delay признак того, что перезагрузка вызвана изменением настроек фильтра, передается в [Result.changed].
     */
    fun reloadFilter(delay: Boolean) {
        loadDisposable.set(
            performAction(createFilterLoadObservable())
                .subscribe { showRead ->
                    lastFilterType = if (showRead) SHOW_READ else UNREAD
                    filterSubject.onNext(Result(showRead, delay))
                }
        )
    }

    private fun resetShowReadFlag() {
        controller.get().setShowRead(true)
    }

    /**
     * Сбрасывает настройки фильтра в дефолтное положение.
     */
    fun resetFilter() {
        // resetFilter itself emits nothing. filterSubject gets a new Result only through
        // reloadFilter.
        disposables.add(
            Completable.fromAction { resetShowReadFlag() }
                .compose(getCompletableBackgroundSchedulers())
                .subscribe(Functions.EMPTY_ACTION)
        )
    }

    class Result(
        val showRead: Boolean,
        val changed: Boolean
    )
}
