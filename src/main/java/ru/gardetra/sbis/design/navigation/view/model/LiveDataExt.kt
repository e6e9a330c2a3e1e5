package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * [LiveData] значений [Observable]: подписка живёт, пока у LiveData есть активные наблюдатели.
 */
fun <T> Observable<T>.createLiveData(): LiveData<T> = object : LiveData<T>() {
    private var subscription: Disposable? = null

    override fun onActive() {
        subscription = this@createLiveData.subscribe(::postValue)
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}
