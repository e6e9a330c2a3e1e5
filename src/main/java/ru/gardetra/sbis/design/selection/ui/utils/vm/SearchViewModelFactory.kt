/*
 * Factory that creates only SearchViewModelImpl, passing it the selector key.
 */
package ru.gardetra.sbis.design.selection.ui.utils.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для создания [SearchViewModel].
 *
 * @param selectorKey идентификатор окружения селектора.
 *
 */
internal class SearchViewModelFactory(
    private val selectorKey: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requesting any other class throws IllegalArgumentException.
        require(modelClass == SearchViewModelImpl::class.java)
        // The unchecked cast holds because modelClass was just checked.
        return SearchViewModelImpl(selectorKey) as T
    }
}
