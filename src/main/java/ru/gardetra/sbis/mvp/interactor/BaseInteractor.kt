package ru.gardetra.sbis.mvp.interactor

import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Базовый интерактор: работа выполняется в фоне, результат приходит на главный поток.
 */
open class BaseInteractor {

    fun <T : Any> getObservableBackgroundSchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    fun <T : Any> getSingleBackgroundSchedulers(): SingleTransformer<T, T> =
        SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    fun getCompletableBackgroundSchedulers(): CompletableTransformer =
        CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /** То же, что [getCompletableBackgroundSchedulers], в форме свойства (так его зовут наследники на Kotlin). */
    val completableBackgroundSchedulers: CompletableTransformer
        @JvmName("completableBackgroundSchedulers") get() = getCompletableBackgroundSchedulers()
}
