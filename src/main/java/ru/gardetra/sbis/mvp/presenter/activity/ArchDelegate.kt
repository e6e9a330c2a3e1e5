/*
 * Gives BaseArchDelegate a ViewModelProvider scoped to the activity, so view models it creates
 * live until the activity's ViewModelStore is cleared.
 */
package ru.gardetra.sbis.mvp.presenter.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.mvp.presenter.BaseArchDelegate

/**
 * Делегат, получающий [ViewModelProvider] от [activity].
 */
class ArchDelegate<VIEW_MODEL>(
    private val activity: AppCompatActivity,
    creatingMethod: () -> VIEW_MODEL,
    key: String? = null,
    doOnCleared: (VIEW_MODEL) -> Unit = {}
) : BaseArchDelegate<VIEW_MODEL>(creatingMethod, key, doOnCleared) {

    override fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider {
        // The activity acts as the ViewModelStoreOwner, so repeated lookups with the same key
        // return the stored instance.
        return ViewModelProvider(activity, factory)
    }
}
