/*
 * Runs a subclass-provided Single on the IO scheduler and exposes its progress, result or error as
 * PrepareState LiveData on the main thread. resubscribe disposes any earlier run, publishes
 * Progress and starts a new run. onCleared disposes the current run. Simple wraps a lambda and
 * starts loading when it is constructed.
 */
package ru.gardetra.sbis.tasks.shared.impl.prepare

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

abstract class PrepareViewModel<R : Parcelable> : ViewModel() {

    private val mutableState = MutableLiveData<PrepareState>()
    internal val state: LiveData<PrepareState> = mutableState

    /**
     * Starts as an already-disposed Disposable, so resubscribe and onCleared can dispose it
     * without a null check.
     */
    private var subscription: Disposable = Disposables.disposed()

    abstract fun createPrepareSingle(): Single<out R>

    private fun publishResult(data: R) {
        mutableState.value = PrepareState.Done(data)
    }

    private fun publishError(e: Throwable) {
        // For an exception with no messages, this produces Error with an empty string.
        val message = e.localizedMessage ?: e.message ?: String()
        mutableState.value = PrepareState.Error(message)
    }

    public final override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }

    fun resubscribe() {
        subscription.dispose()
        // Setting value must happen on the main thread, so resubscribe has to be called from it.
        mutableState.value = PrepareState.Progress

        subscription = createPrepareSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::publishResult, this::publishError)
    }


    class Simple<R : Parcelable>(
            private val prepareSingle: () -> Single<out R>
    ) : PrepareViewModel<R>() {

        init {
            // Loading starts during construction, so Progress is already set before any observer
            // attaches.
            resubscribe()
        }

        override fun createPrepareSingle(): Single<out R> {
            return prepareSingle.invoke()
        }

    }

}
