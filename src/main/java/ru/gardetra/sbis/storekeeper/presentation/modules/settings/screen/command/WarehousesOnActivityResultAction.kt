/*
 * Reads the warehouse list from a returned activity result, using the key the dependency provides,
 * and saves the id of its first entry as the current warehouse through the same dependency.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command

import android.content.Intent
import android.content.res.Resources
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.StorekeeperSettingsScreenDependency

/**
 *  Действие, вызывающееся при получении результата с экрана со списком складов.
 *
 */
class WarehousesOnActivityResultAction(
    private val dependency: StorekeeperSettingsScreenDependency
) : (Resources, Delegate, Intent?, ButtonView) -> Unit {

    override fun invoke(
        resources: Resources,
        delegate: Delegate,
        intent: Intent?,
        buttonView: ButtonView
    ) {
        // A null intent ends here, and saveCurrentWarehouseId is not called at all.
        if (intent == null) return
        val result = intent.getParcelableArrayListExtra<WarehouseData>(
            dependency.getWarehouseIdIntentResultKey()
        )
        // A missing extra and an empty list both pass null to saveCurrentWarehouseId; with two
        // warehouses returned, only the first one's id is saved.
        dependency.saveCurrentWarehouseId(result?.firstOrNull()?.id)
    }
}
