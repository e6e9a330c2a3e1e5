/*
 * Returns a new HostViewModel from every create call, whatever modelClass is requested.
 */
package ru.gardetra.sbis.document.impl.ui.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика [HostViewModel].
 */
internal class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        HostViewModel() as T
}
