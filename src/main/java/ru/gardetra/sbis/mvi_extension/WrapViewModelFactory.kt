/*
 * A ViewModelProvider factory that ignores the requested class and always returns an
 * ObjectViewModel wrapping the result of createObj().
 */
package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WrapViewModelFactory(private val createObj: () -> Any?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ObjectViewModel(createObj()) as T
    }

}
