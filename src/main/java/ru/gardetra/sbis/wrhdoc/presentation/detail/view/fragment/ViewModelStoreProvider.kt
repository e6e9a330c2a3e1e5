/*
 * Returns the view-model store of a lazily resolved owner, resolving the owner on first call
 * rather than at construction.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Поставщик [ViewModelStore] ленивого владельца.
 */
internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
