/*
 * Hands ViewModelProvider the view model that the injected Provider builds, so the injection graph
 * supplies its dependencies.
 */
package ru.gardetra.sbis.base_components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Класс-фабрика для проброса зависимостей во viewModel.
 */
@Deprecated("Использовать реализацию фабрики из модуля mvvm")
class ViewModelFactory<VIEW_MODEL : ViewModel> @Inject constructor(private val viewModel: Provider<VIEW_MODEL>) :
    ViewModelProvider.Factory {

    /**
     * modelClass is ignored: whatever the Provider yields is returned under an unchecked cast, so
     * the requested class is never verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        viewModel.get() as VIEW_MODEL
}
