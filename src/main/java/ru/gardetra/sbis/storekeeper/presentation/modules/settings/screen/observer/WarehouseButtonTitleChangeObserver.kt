package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.observer

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.StorekeeperSettingsScreenDependency
import timber.log.Timber

/**
 * Provides ability to subscribe to current user's warehouse change.
 * After subscription changing warehouse name change button title.
 *
 * Here is screen agnostic code for pick changed data from [StorekeeperSettingsScreenDependency]
 * and pass it to [warehouseConsumer].
 * @param lifecycleOwner lifecycle owner of the screen.
 * @param dependency Contract provides ability for gain data from the outside.
 * @param warehouseConsumer Callback-lambda, that provides current selected warehouse or null if corresponding one is absent.
 * @see StorekeeperSettingsScreenDependency
 */
internal class WarehouseButtonTitleChangeObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val dependency: StorekeeperSettingsScreenDependency,
    private val warehouseConsumer: (WarehouseData?) -> Unit
) {

    private var subscription: Disposable? = null

    /**
     * Called to unsubscribe from events.
     */
    fun dispose() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Subscribes to current warehouse changes.
     * Every time when some warehouse is chosen,
     * notify [warehouseConsumer] about it.
     */
    fun init() {
        // Drops any earlier subscription so a repeated init never leaves two streams feeding the
        // consumer.
        subscription?.dispose()
        subscription = dependency.getCurrentWarehouseId()
            .flatMapSingle(this::loadWarehouse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::deliverWarehouse,
                this::handleError,
                this::handleCleared
            )
    }

    private fun loadWarehouse(id: Long): Single<WarehouseResult> {
        // Id -1 skips the lookup and yields a null warehouse.
        if (id != -1L) {
            return dependency.getWarehouseById(id)
                .map(::WarehouseResult)
                .toSingle(WarehouseResult(null))
        } else {
            return Single.just(WarehouseResult(null))
        }
    }

    private fun deliverWarehouse(result: WarehouseResult) {
        warehouseConsumer(result.warehouse)
    }

    /**
     * An error ends the stream, so the title falls back to the default and stops updating until
     * init runs again.
     */
    private fun handleError(e: Throwable) {
        Timber.e(e)
        warehouseConsumer(null)
    }

    /**
     * Completion also ends updates, so the title is reset to the default.
     */
    private fun handleCleared() {
        warehouseConsumer(null)
    }

    /**
     * Wraps the nullable warehouse because RxJava 2 streams cannot emit null values.
     */
    private class WarehouseResult(val warehouse: WarehouseData?)
}
