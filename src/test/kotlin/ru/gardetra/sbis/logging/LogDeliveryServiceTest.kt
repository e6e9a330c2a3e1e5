/*
 * Checks the log delivery feature as a consumer plugin receives it. `LogDeliveryService` starts
 * disabled, and its enabled state is stored outside the instance, so a new instance reads it back.
 * `LoggingComponentProvider` serves the very instance the plugin system gives out. `ModulePlugin`
 * requires the service, so `PluginSystem.initialize` fills `delivery` while the test instance is
 * built.
 */
package ru.gardetra.sbis.logging

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class LogDeliveryServiceTest {

    /** Плагин входа, которому нужна доставка журнала. */
    class ModulePlugin : BasePlugin<Unit>() {
        /**
         * Set by the `require` callback during `PluginSystem.initialize`.
         */
        lateinit var delivery: FeatureProvider<LogDeliveryService>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(LogDeliveryService::class.java) { delivery = it }
            .build()
        override val customizationOptions = Unit
    }

    private val module = ModulePlugin().also {
        // Старт плагинов (AppPlugin) включает и сразу выключает доставку журнала на io: здесь - до проверок.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
        // Passing null removes the handler, so later io work uses the default io scheduler; the
        // tests wait on it with `blockingGet` and `blockingAwait`.
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun `log delivery is off until enabled and keeps its state`() {
        val service = module.delivery.get()
        // Starts disabled because the start-up toggle finished inside the trampoline before this
        // check.
        assertEquals(false, service.isLogEnabled().blockingGet())

        service.enableLog().blockingAwait()
        // A separately constructed service reports the state set through the plugin's instance.
        assertEquals(true, LogDeliveryService().isLogEnabled().blockingGet())

        service.disableLog().blockingAwait()
        assertEquals(false, service.isLogEnabled().blockingGet())
    }

    @Test
    fun `logging component serves the delivery service the plugin gives out`() {
        val component = LoggingComponentProvider.get(RuntimeEnvironment.getApplication())

        // `assertSame` requires the same object, not just an equal one.
        assertSame(module.delivery.get(), component.logDeliveryService())
        component.logDeliveryService().enableLog().blockingAwait()
        // Enabling through the component shows through the plugin's reference.
        assertEquals(true, module.delivery.get().isLogEnabled().blockingGet())
    }
}
