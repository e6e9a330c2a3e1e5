package ru.gardetra.sbis.manage_features

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.manage_features.server.ManageFeaturesServer
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount

@RunWith(RobolectricTestRunner::class)
class ManageFeaturesFeatureTest {

    /** Вход с текущим аккаунтом и модуль, который спрашивает фичи, как модули приложения. */
    class AppPlugins : BasePlugin<Unit>() {
        lateinit var features: FeatureProvider<ManageFeaturesFeature>
        private val account = UserAccount("ivanov", 7, 3, null, "Иван", "Иванов", null, false, false)
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CurrentAccount::class.java) { CurrentAccount { account } },
            FeatureWrapper(CurrentPersonalAccount::class.java) {
                CurrentPersonalAccount { PersonalAccount(7, "Иванов", "Иван", null, "Склад-1", null, false) }
            }
        )
        override val dependency: Dependency = Dependency.Builder()
            .require(ManageFeaturesFeature::class.java) { features = it }
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `feature flags are looked up for the current account unless ids are given`() {
        val app = AppPlugins()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager().apply { registerPlugins(ManageFeaturePlugin, app) })
        ManageFeaturesServer.setFeature("certcopy", 7, 3, "copy")
        val features = app.features.get()

        assertEquals(true to "copy", features.isManageFeaturesEnabled("certcopy") to features.getManageFeature("certcopy"))
        assertEquals(false to "", features.isManageFeaturesEnabled("certcopy", 8, 3) to features.getManageFeature("certcopy", 8, 3))
    }
}
