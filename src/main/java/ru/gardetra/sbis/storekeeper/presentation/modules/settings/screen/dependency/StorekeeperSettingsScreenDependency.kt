/*
 * Declares what the storekeeper settings screen needs beyond the shared settings dependency. This
 * covers picking, reading and storing the current warehouse, the registry type settings fragment,
 * and notification settings items.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Maybe
import io.reactivex.Observable
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency

/**
 * Интерфейс зависимостей для модуля настроек склада
 */
interface StorekeeperSettingsScreenDependency :
    SettingsScreenDependency,
    NotificationSettingsItemCreator {

    fun createIntentWarehouseSingleSelectionActivity(context: Context): Intent

    fun createRegistryTypeSettingsFragment(): Fragment

    /**
     * The element type allows null, matching saveCurrentWarehouseId, which also accepts null.
     */
    fun getCurrentWarehouseId(): Observable<Long?>

    fun getWarehouseById(warehouseId: Long): Maybe<WarehouseData>

    fun getWarehouseIdIntentResultKey(): String

    fun saveCurrentWarehouseId(warehouseId: Long?)
}
