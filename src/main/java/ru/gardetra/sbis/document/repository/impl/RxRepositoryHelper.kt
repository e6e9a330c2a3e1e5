package ru.gardetra.sbis.document.repository.impl

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.CopyOnWriteArrayList

import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Помощник для реализации технологии RxJava в репозитории на базе операций контроллеров Platform.
 */
internal object RxRepositoryHelper {

    /** Подписанные обёртки; их меняют и перебирают из разных потоков. */
    private val wrappers = CopyOnWriteArrayList<RxControllerWrapper<*, *>>()
    private var dataRefreshedSubscription: Subscription? = null

    /**
     * Колбэк, который будет вызван на onDataRefreshed контроллеров, затрагивающий список лиц
     */
    private val facesDataRefreshedCallback = object : DataRefreshedIFacesHistoryCallback() {
        override fun onEvent() {
            // This loops over a copy because removeWrapper changes wrappers during the loop.
            ArrayList(wrappers).forEach { wrapper ->
                if (wrapper.isDisposed) {
                    removeWrapper(wrapper)
                    return@forEach
                }

                // Only faces wrappers react to this event. When they do, they always refresh
                // rather than reread the list.
                if (wrapper is FacesListRefreshRxControllerWrapper &&
                    wrapper.shouldEmit(Unit)
                ) {
                    wrapper.emit(false)
                }
            }
        }
    }

    /**
     * Подписаться на [wrapper] с обязательной эмиссией.
     * */
    private fun <R> subscribeWrapper(
        wrapper: RxControllerWrapper<*, R>, isList: Boolean, emitter: ObservableEmitter<Result<R>>
    ) {
        // The order matters. The wrapper must hold the emitter before emit runs, or emit finds no
        // emitter and sends nothing on subscription.
        wrappers.add(wrapper)
        wrapper.subscribe(emitter)
        wrapper.emit(isList)
    }

    private fun disposeWrapper(wrapper: RxControllerWrapper<*, *>) {
        wrapper.dispose()
        wrappers.remove(wrapper)
    }

    /**
     * Метод для API-контроллера, кал бэкам которого можно добавить методы обертки.
     *
     * @param wrapper обертка определенного вида.
     * @param isList флаг, требуется ли при подписке получать из списочного метода, или произвести обновление данных
     *
     * @return observable результатов обертки, при утилизации которого обертка отключается и убирается из списка
     * подписчиков.
     */
    fun <R> createObservable(
        wrapper: RxControllerWrapper<*, R>, isList: Boolean = true
    ): Observable<Result<R>> {
        // Each subscription adds the wrapper to wrappers again. Disposing the observable clears
        // the wrapper's emitter and removes it from the list.
        return Observable.create<Result<R>> { subscribeWrapper(wrapper, isList, it) }
            .doOnDispose { disposeWrapper(wrapper) }
    }

    /** Скопировать текущий список подписанных обложек. */
    fun copyWrappers(): ArrayList<RxControllerWrapper<*, *>> = ArrayList(wrappers)

    /** Убрать обертку из списка подписчиков. */
    fun removeWrapper(wrapper: RxControllerWrapper<*, *>) {
        wrappers.remove(wrapper)
    }

    fun subscribeFacesDataRefreshedCallback() {
        // Only the subscription from the latest call is kept in the field.
        dataRefreshedSubscription = IFacesHistory.instance().dataRefreshed().subscribe(facesDataRefreshedCallback)
    }
}
