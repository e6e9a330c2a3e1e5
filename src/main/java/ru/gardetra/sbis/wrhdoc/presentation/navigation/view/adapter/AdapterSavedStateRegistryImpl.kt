/*
 * Implements the adapter state registry as a ViewModel that reads and writes Parcelable values by
 * string key in its SavedStateHandle.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Реализация хранилища состояния адаптера [NavigationAdapter] на основе [SavedStateHandle].
 */
internal class AdapterSavedStateRegistryImpl(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), AdapterSavedStateRegistry {

    override fun <T : Parcelable> get(key: String) = savedStateHandle.get<T>(key)

    override fun <T : Parcelable> put(key: String, parcelable: T?) {
        // Stores the value under the key, null included.
        savedStateHandle[key] = parcelable
    }
}
