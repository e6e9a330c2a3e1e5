package ru.gardetra.sbis.tasks.impl.list

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import timber.log.Timber

/**
 * VM для запоминания что индикатор прогресса загрузки следующей страницы на экране.
 */
internal class TasksListPaginationProgress {
    /**
     * Every real change of this value restarts the hide timer. The progress is therefore forced
     * off 5 seconds after the last change.
     */
    val progressVisibility = ObservableBoolean(false)

    private var hideTimer: Disposable = Disposables.disposed()
    private var callback: ProgressCallback? = null

    /**
     * Метод освобождения ресурсов.
     */
    fun release() {
        callback?.let {
            progressVisibility.removeOnPropertyChangedCallback(it)
        }
        callback = null
        hideTimer.dispose()
    }

    /**
     * The callback is registered at construction. Call release to unregister it and cancel a
     * pending timer.
     */
    init {
        callback = ProgressCallback().also {
            progressVisibility.addOnPropertyChangedCallback(it)
        }
    }

    //region публичные классы

    /**
     * Класс для реализации функций вызываемых при показе прогресса загрузки следующей страницы на списке.
     */
    inner class ProgressCallback : Observable.OnPropertyChangedCallback() {

        /**
         * Обработчик события установки видимости прогресса загрузки следующей страницы.
         */
        @Synchronized
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // обновляем таймер, по истечении которого прогресс скрывается
            hideTimer.dispose()
            // The previous timer is disposed first, so only the latest change counts. Setting
            // false from here fires the callback once more. The next timer's set is then ignored
            // because the value no longer changes.
            hideTimer = Completable.timer(5, TimeUnit.SECONDS).run {
                // Completable.timer emits on the computation scheduler by default, so this set
                // runs off the main thread. Errors are only logged.
                subscribe({ progressVisibility.set(false) }, Timber::e)
            }
        }
    }
    //endregion

    companion object : ItemChecker.ForViewModelMerge<TasksListPaginationProgress>()
}
