package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Вью-модель экрана заявки: действия [ACTION] для экрана, блокировка интерфейса и подписки, которые
 * освобождаются вместе с ней.
 */
abstract class DisposeAndActionViewModel<ACTION> : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Действия для экрана. */
    val action = MutableLiveData<ACTION>()

    /** Заблокирован ли интерфейс на время операции. */
    val uiBlocking = MutableLiveData<Boolean>()

    /** Освободить подписку [disposable] вместе с вью-моделью. */
    fun addDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Освободить эту подписку вместе с вью-моделью. */
    @JvmName("addDisposeThis")
    fun Disposable.addDispose() = addDispose(this)

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
