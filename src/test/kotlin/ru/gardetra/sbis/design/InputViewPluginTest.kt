/*
 * Checks, under Robolectric, that a saved search query survives signing in and is wiped by signing
 * out through the login interface of AppStandIn. The test sets an account system property, starts
 * PluginSystem with a PluginManager that has AppStandIn registered, and saves a query. It then
 * runs login and logout off the main thread, in that order, and reads the saved query after each
 * step.
 */
package ru.gardetra.sbis.design

import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.design.view.input.searchinput.util.SearchStateRepository
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.AuthServiceStore

@RunWith(RobolectricTestRunner::class)
class InputViewPluginTest {

    /** Вход и выход идут вне главного потока, как у экранов входа и настроек. */
    private fun offMain(block: () -> Unit) = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun `logout through the login plugin clears saved search queries, login keeps them`() {
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        SearchStateRepository.save("nomenclature", "болт")

        // get() blocks until the login has finished, so the next assertion sees its result; an
        // exception thrown inside the block comes back here wrapped in an ExecutionException.
        offMain { AuthService.instance().authByLogin("keeper", "secret") }
        assertEquals("болт", SearchStateRepository.get("nomenclature"))

        offMain { AppStandIn.loginInterface.logout() }
        assertNull(SearchStateRepository.get("nomenclature"))
    }
}
