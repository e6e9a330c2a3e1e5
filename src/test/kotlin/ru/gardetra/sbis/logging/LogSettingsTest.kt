/*
 * Checks the log settings view model as the settings screen builds it, on top of the delivery
 * service from the logging component. Choosing any level other than DISABLED turns delivery on.
 * The choice is stored, so a newly created view model starts with it selected. Choosing DISABLED
 * turns delivery off, and `LogLevelOption.current` reports DISABLED.
 */
package ru.gardetra.sbis.logging

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.settings.di.LogSettingsViewModelFactory
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class LogSettingsTest {

    private val app = RuntimeEnvironment.getApplication().also {
        // Trampoline is set before initialisation, so plugin start-up work on io completes inside
        // this call.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PluginSystem.initialize(it, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
    }
    /**
     * One service instance is shared by every settings view model here and by the assertions.
     */
    private val delivery = LoggingComponentProvider.get(app).logDeliveryService()

    /** Вью-модель, как её строит экран настроек (LogSettingsFragment). */
    private fun openSettings(): LogSettingsViewModel =
        LogSettingsViewModelFactory(LogDeliveryInteractor(delivery)).create(LogSettingsViewModel::class.java)

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun `choosing a level keeps it and turns log collection on, choosing off turns it off`() {
        val settings = openSettings()
        // `selected` emits a list of selected indices; with nothing stored, it holds only the
        // index of DISABLED.
        assertEquals(listOf(settings.options.indexOf(LogLevelOption.DISABLED)), settings.selected.blockingFirst())

        settings.onOptionSelected(settings.options.indexOf(LogLevelOption.EXTENDED))
        assertEquals(true, delivery.isLogEnabled().blockingGet())
        // A new view model reads the stored choice, so EXTENDED stays selected.
        val reopened = openSettings()
        assertEquals(listOf(reopened.options.indexOf(LogLevelOption.EXTENDED)), reopened.selected.blockingFirst())

        reopened.onOptionSelected(reopened.options.indexOf(LogLevelOption.DISABLED))
        // Both the delivery state and the stored level are compared in one pair.
        assertEquals(false to LogLevelOption.DISABLED, delivery.isLogEnabled().blockingGet() to LogLevelOption.current())
    }
}
