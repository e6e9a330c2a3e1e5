/*
 * Keeps a settings ButtonView's extra text in step with the current warehouse. Invoke builds a
 * WarehouseButtonTitleChangeObserver whose callback writes the warehouse name, or a default
 * string, to the view. It then starts that observer and keeps it so dispose can stop it.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.initializer

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.StorekeeperSettingsScreenDependency
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.observer.WarehouseButtonTitleChangeObserver
import ru.gardetra.sbis.warehouse.R

/**
 * Provides redraw for [ButtonView] on current selected warehouse change.
 * @see StorekeeperSettingsScreenDependency
 * @see ButtonView subscribed view
 */
class WarehousesTitleInitializer(
    private val dependency: StorekeeperSettingsScreenDependency
) : Initialize<ButtonView> {

    /**
     * Holds the observer started by invoke, and stays null until invoke runs.
     */
    private var titleObserver: WarehouseButtonTitleChangeObserver? = null

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        val observerToBind = WarehouseButtonTitleChangeObserver(
            lifecycleOwner,
            dependency
        ) { data ->
            // Shows the warehouse name, or the default name when no warehouse is selected.
            val subtitleText = if (data != null) data.name else resources.getString(R.string.wrh_warehouse_default_name)
            // A warehouse with no name is shown as empty text.
            view.showExtra(subtitleText ?: "")
        }

        // Kept so that dispose can reach this observer's subscription.
        titleObserver = observerToBind
        observerToBind.init()
    }

    /**
     * Does nothing if invoke has not run yet.
     */
    override fun dispose() {
        titleObserver?.dispose()
    }

}
