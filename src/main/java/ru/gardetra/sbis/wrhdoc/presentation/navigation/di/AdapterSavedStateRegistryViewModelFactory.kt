/*
 * Creates the view model that keeps the navigation adapter's saved state.
 * AbstractSavedStateViewModelFactory hands create a SavedStateHandle bound to the given owner, and
 * create wraps that handle in AdapterSavedStateRegistryImpl. No default arguments are given.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistryImpl

/**
 * Фабрика хранилища состояния адаптера навигации: [AdapterSavedStateRegistryImpl] над [SavedStateHandle] владельца.
 */
class AdapterSavedStateRegistryViewModelFactory @Inject constructor(
    savedStateRegistryOwner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {

    /**
     * The same implementation is returned for any requested modelClass, so the caller must ask for
     * a type that AdapterSavedStateRegistryImpl can be cast to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        AdapterSavedStateRegistryImpl(handle) as T
}
