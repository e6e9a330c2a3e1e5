/*
 * Lets a ViewModelProvider obtain the view model from the injected provider; create ignores the
 * requested class and casts whatever the provider returns.
 */
package ru.gardetra.sbis.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Фабрика вью-модели [VIEW_MODEL] из провайдера DI.
 */
class ViewModelFactory<VIEW_MODEL : ViewModel>(
    private val viewModelProvider: Provider<VIEW_MODEL>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
}
