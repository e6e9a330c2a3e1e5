/*
 * Chooses the view-model factory for a lazily resolved owner, defaulting to the fragment's own
 * factory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Поставщик [ViewModelFactory][ViewModelProvider.Factory]: умолчательная фабрика владельца, иначе фрагмента.
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here may create it, and when the owner has no default factory,
        // the fragment's default factory is used instead.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
