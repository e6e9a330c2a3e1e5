/*
 * Hands the provider a new HostViewModel on each create call, ignoring modelClass and casting to T
 * unchecked.
 */
package ru.gardetra.sbis.tasks.impl.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика [HostViewModel].
 */
internal class HostViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        HostViewModel() as T
}
