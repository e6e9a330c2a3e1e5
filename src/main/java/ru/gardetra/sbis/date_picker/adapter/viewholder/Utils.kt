/*
 * Registers a callback that runs action on any property change of this observable, runs action
 * once at once, and returns a handle that removes the callback.
 */
package ru.gardetra.sbis.date_picker.adapter.viewholder

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

internal fun BaseObservable.subscribe(action: () -> Unit): ObservableFieldDisposable {
    val onPropertyChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            action.invoke()
        }
    }
    addOnPropertyChangedCallback(onPropertyChangedCallback)
    // This first call pushes the current state without waiting for a change.
    action()
    return ObservableFieldDisposable(onPropertyChangedCallback, this)
}
