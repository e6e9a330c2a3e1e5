/*
 * Reads ManageFeaturesFeature the way other modules get it: a test plugin declares it as a
 * required dependency and the plugin system is initialized with that plugin. A login then makes a
 * current account, and a value is stored for that account's ids. Lookups without ids must resolve
 * to the current account and find the value. Lookups with a different user id must find nothing.
 */
package ru.gardetra.sbis.manage_features

import org.junit.Assert.assertEquals
import java.util.concurrent.Executors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.manage_features.server.ManageFeaturesServer
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService

@RunWith(RobolectricTestRunner::class)
class ManageFeaturesFeatureTest {

    /** Модуль, который спрашивает фичи, как модули приложения; текущий аккаунт даёт вход (AuthPlugin). */
    class AppPlugins : BasePlugin<Unit>() {
        /**
         * Assigned by the dependency callback during PluginSystem.initialize. Reading it before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var features: FeatureProvider<ManageFeaturesFeature>
        /**
         * The plugin offers no features of its own and only consumes one.
         */
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(ManageFeaturesFeature::class.java) { features = it }
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `feature flags are looked up for the current account unless ids are given`() {
        val app = AppPlugins()
        // The accounts setting is written as a system property before the plugin system starts and
        // before the login below.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, app) })
        // Login runs on a single-thread executor, and get() blocks until it has finished. It also
        // rethrows any failure, so the current account is read only after a completed login.
        Executors.newSingleThreadExecutor().submit { AuthService.instance().authByLogin("keeper", "secret") }.get()
        val account = AppStandIn.loginInterface.getCurrentAccount()!!
        // The value is stored under the real ids of the logged-in account. Only lookups that
        // resolve to exactly that pair can find it.
        ManageFeaturesServer.setFeature("certcopy", account.userId, account.clientId, "copy")
        val features = app.features.get()

        // Called with the name alone, both methods use the current account and see the stored flag
        // and value.
        assertEquals(true to "copy", features.isManageFeaturesEnabled("certcopy") to features.getManageFeature("certcopy"))
        // Passing userId + 1 with the same clientId gives a pair with nothing stored. The flag
        // reads false and the value reads as an empty string, not null.
        assertEquals(false to "", features.isManageFeaturesEnabled("certcopy", account.userId + 1, account.clientId) to features.getManageFeature("certcopy", account.userId + 1, account.clientId))
    }
}
