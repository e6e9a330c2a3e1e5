/*
 * Pairs a callback with the observable it was added to, so dispose can remove exactly that
 * callback.
 */
package ru.gardetra.sbis.date_picker.adapter.viewholder

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

class ObservableFieldDisposable(private val callback: Observable.OnPropertyChangedCallback, private val observable: BaseObservable) {
    fun dispose() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
