/*
 * Follows the shake-to-send flow of the log packages screen. A shake pushed into `shakes` makes
 * `LogPackageViewModel` ask the router for confirmation with the total size of the unsent
 * packages. `sendLogWithoutConfirmation` then sends them. A separate controller collection,
 * observed through `onReset` only, reports the package statuses the screen would show.
 * `LogCollectionStore` holds the packages and is cleared for each test instance, so sizes from
 * earlier tests do not add up. Property initialisers run in order, so the scheduler and plugin
 * setup in `app` comes before the view model and the collection are built.
 */
package ru.gardetra.sbis.logging

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.CollectionObserverOfLogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.ItemWithIndexOfLogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.platform.logdelivery.generated.LogFilter
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageStatus
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageViewModel as LogPackage
import ru.gardetra.sbis.platform.logdelivery.generated.PaginationOfLogPackageAnchor
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.logdelivery.LogCollectionStore

@RunWith(RobolectricTestRunner::class)
class LogPackagesTest {

    /**
     * Trampoline is set before the plugin system and the view model exist, so their io work runs
     * on the calling thread; `tearDown` resets it.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PluginSystem.initialize(it, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        LogCollectionStore.clear()
    }
    /** Размеры, с которыми экран просил подтвердить отправку. */
    private val confirmations = mutableListOf<Long>()
    /**
     * Given to the view model as its shake source; `onNext` stands for one shake.
     */
    private val shakes = PublishSubject.create<Unit>()
    /**
     * Kept as a field so the test can ask for the unsent total after sending.
     */
    private val packageInteractor = LogPackageInteractor(LogPackageService())
    private val viewModel = LogPackageViewModel(
            shakes,
            LogDeliveryInteractor(LoggingComponentProvider.get(app).logDeliveryService()),
            packageInteractor,
            object : LogPackageRouter {
            // Records the requested size in place of showing a dialog.
            override fun showSendLogDialog(totalSize: Long) {
                confirmations += totalSize
            }
        },
            AppFileBrowserFeature()
    )

    /** Список пакетов, как его показывает экран: коллекция контроллера со своим наблюдателем. */
    private var shown: List<LogPackage> = emptyList()
    /**
     * Opened with no filter and no anchor, moving forward.
     */
    private val collection = LogCollectionProvider.instance()
        .get(LogFilter(null), PaginationOfLogPackageAnchor(null, DirectionType.FORWARD, 30))
        .apply {
            setObserver(object : CollectionObserverOfLogPackageViewModel() {
                override fun onReset(elements: ArrayList<LogPackage>) {
                    // Replaces the whole snapshot; every other callback is ignored, so the status
                    // check after sending relies on the change arriving as a reset.
                    shown = elements
                }
                override fun onAdd(items: ArrayList<ItemWithIndexOfLogPackageViewModel>) = Unit
                override fun onAddStub(stubType: StubType, position: ViewPosition) = Unit
                override fun onAddThrobber(position: ViewPosition) = Unit
                override fun onBeginUpdate() = Unit
                override fun onMove(pairs: ArrayList<IndexPair>) = Unit
                override fun onEndUpdate() = Unit
                override fun onRemove(ids: ArrayList<Long>) = Unit
                override fun onRemoveStub() = Unit
                override fun onRemoveThrobber() = Unit
                override fun onReplace(items: ArrayList<ItemWithIndexOfLogPackageViewModel>) = Unit
            })
            // Called after the observer is set, so the first content reaches `shown`.
            refresh()
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() {
        // Disposes the collection and removes the trampoline handler, so neither outlives the
        // test.
        collection.dispose()
        RxJavaPlugins.reset()
    }

    @Test
    fun `shaking asks to send the unsent packages with their size, confirming sends them`() {
        // Two unsent packages of 1500 and 500 add up to 2000.
        LogCollectionStore.collect("1001", 1500)
        LogCollectionStore.collect("1002", 500)

        shakes.onNext(Unit)
        idle()
        // One confirmation carries the combined size, not one per package.
        assertEquals(listOf(2000L), confirmations)

        // Sends without going through the router.
        viewModel.sendLogWithoutConfirmation()
        idle()
        assertEquals(listOf(LogPackageStatus.SENT, LogPackageStatus.SENT), shown.map { it.status })
        // Once both packages are sent, nothing unsent remains, so the total is 0.
        assertEquals(0L, packageInteractor.getTotalSize().blockingGet())
    }
}
