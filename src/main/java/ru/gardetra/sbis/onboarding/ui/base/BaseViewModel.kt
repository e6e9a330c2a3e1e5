package ru.gardetra.sbis.onboarding.ui.base

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Базовая вью модель для онбординга
 */
internal open class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Добавить новый Disposable
     *
     * @param factory функция, которая должна возвращать новый Disposable
     */
    fun addDisposable(factory: () -> Disposable) {
        disposables.add(factory.invoke())
    }

    @CallSuper
    override fun onCleared() {
        // Subscriptions end when the view model is cleared; a CompositeDisposable disposes
        // anything added after this at once.
        disposables.dispose()
        super.onCleared()
    }
}
