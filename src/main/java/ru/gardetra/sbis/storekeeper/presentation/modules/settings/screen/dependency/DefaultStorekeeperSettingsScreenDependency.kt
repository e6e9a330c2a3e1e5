/*
 * Adapts the warehouse documents interface and the barcode reader to the storekeeper settings
 * screen contract. Most members forward to services from wrhDocumentsInterfaceProvider, and the
 * private getters below call that provider again on every access. The barcode reader and account
 * switching delegates are instead built once, while the instance is constructed. The current
 * warehouse id is read as an Observable and written back through the user settings service, and
 * logout runs on a background scheduler.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.login.contract.SwitchAccountItemCreatorImpl
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsItemCreator
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.SwitchAccountItemCreator
import ru.gardetra.sbis.wrhdoc.WrhDocumentsInterface

/**
 * Реализация зависимостей для модуля настроек кладовщика
 */
class DefaultStorekeeperSettingsScreenDependency(
    private val wrhDocumentsInterfaceProvider: () -> WrhDocumentsInterface,
    private val barcodeReaderFeatureProvider: () -> BarcodeReaderFeature,
    private val notificationSettingsItemCreator: NotificationSettingsItemCreator
) : StorekeeperSettingsScreenDependency,
    BarcodeReaderFeature by barcodeReaderFeatureProvider(),
    NotificationSettingsItemCreator by notificationSettingsItemCreator,
    SwitchAccountItemCreator by SwitchAccountItemCreatorImpl(wrhDocumentsInterfaceProvider().loginInterface()) {

    /**
     * Each read calls the provider afresh instead of caching, unlike the loginInterface handed to
     * SwitchAccountItemCreatorImpl, which is taken once at construction.
     */
    private val loginInterface
        get() = wrhDocumentsInterfaceProvider().loginInterface()

    private val warehouseDataService
        get() = wrhDocumentsInterfaceProvider().warehouseDataService()

    private val warehouseFeature: WarehouseFeature
        get() = wrhDocumentsInterfaceProvider().warehouseFeature()

    private val userSettingsDataService
        get() = wrhDocumentsInterfaceProvider().userSettingsDataService()

    override fun connectQrToSession(qrContent: String): Completable = loginInterface.linkExternalTokenWithUser(qrContent)

    /**
     * Selection opens with only the warehouses in use.
     */
    override fun createIntentWarehouseSingleSelectionActivity(context: Context): Intent = warehouseFeature
        .createIntentWarehouseSingleSelectionActivity(
            context = context,
            isSelectSource = true,
            isSourceRequired = false
        )

    override fun createRegistryTypeSettingsFragment(): Fragment = wrhDocumentsInterfaceProvider()
        .feature()
        .createRegistryTypeSettingsFragment()

    override fun getCurrentAccount(): UserAccount? = loginInterface.currentAccount

    override fun getCurrentPersonalAccount(): PersonalAccount = loginInterface.currentPersonalAccount

    /**
     * The identity map only widens the element type to Long? so it matches the interface; it does
     * not add null values to the stream.
     */
    override fun getCurrentWarehouseId(): Observable<Long?> = userSettingsDataService.getCurrentWarehouseIdObservable().map<Long?> { it }

    override val notificationEnabledStateDataSource: NotificationEnabledStateDataSource
        get() = throw IllegalArgumentException("not implement")

    override fun getNotificationSettingsActivityIntent(context: Context): Intent {
        throw IllegalArgumentException("not implement")
    }

    override fun getNotificationSettingsFragment(isNavigationStyleBlocks: Boolean): Fragment {
        throw IllegalArgumentException("not implement")
    }

    override fun getPersonalAccounts(): MutableList<PersonalAccount> = loginInterface.getPersonalAccounts()

    override fun getPersonalAccountsExcludePrivate(): MutableList<PersonalAccount> = loginInterface.getPersonalAccountsExcludePrivate()

    /**
     * Completes empty when no warehouse with this id is found, and emits it otherwise.
     */
    override fun getWarehouseById(warehouseId: Long): Maybe<WarehouseData> =
        warehouseDataService.readRxById(warehouseId)

    /**
     * The companion constant "warehouse_changed" is returned, so every instance gives the same
     * key.
     */
    override fun getWarehouseIdIntentResultKey(): String = WAREHOUSE_CHANGED_KEY

    override fun loadCurrentPersonalAccount(): Observable<PersonalAccount> = loginInterface.loadCurrentPersonalAccount()

    /**
     * Fire-and-forget: returns at once, while performLogout runs on the io scheduler; the context
     * argument is not used.
     */
    override fun logout(context: Context) {
        Completable.fromAction(::performLogout).subscribeOn(Schedulers.io()).subscribe()
    }

    override fun saveCurrentWarehouseId(warehouseId: Long?) {
        userSettingsDataService.saveCurrentWarehouseId(warehouseId)
    }

    private fun performLogout() {
        loginInterface.logout()
    }

    companion object {

        private const val WAREHOUSE_CHANGED_KEY = "warehouse_changed"
    }
}
