/*
 * Supplies view-model creation extras through a three-step fallback chain.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Поставщик [CreationExtras]: заданные явно, иначе умолчательные от владельца, иначе пустые.
 */
internal class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is touched only when the explicit provider is absent or returns null, and
        // an owner lacking a default factory gives CreationExtras.Empty.
        return extrasProvider?.invoke()
            ?: ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
    }
}
