/*
 * Ties the delegate's storage to the fragment's ViewModelStore, so the held value lives as long as
 * that store, not just one fragment view.
 */
package ru.gardetra.sbis.mvp.presenter.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.mvp.presenter.BaseArchDelegate

/**
 * [BaseArchDelegate] во ViewModelStore фрагмента.
 */
class ArchDelegate<VIEW_MODEL>(
    private val fragment: Fragment,
    creatingMethod: () -> VIEW_MODEL,
    key: String? = null,
    doOnCleared: (VIEW_MODEL) -> Unit = {}
) : BaseArchDelegate<VIEW_MODEL>(creatingMethod, key, doOnCleared) {

    override fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(fragment, factory)
}
