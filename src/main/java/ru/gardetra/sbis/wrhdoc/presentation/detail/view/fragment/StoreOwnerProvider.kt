/*
 * Casts whatever the wrapped provider returns to a view-model store owner on each call, so a
 * non-owner result throws a ClassCastException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Поставщик [ViewModelStoreOwner] на основе результата другого поставщика.
 */
internal class StoreOwnerProvider(
    private val provider: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
