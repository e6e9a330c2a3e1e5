/*
 * Checks the permission checker that other plugins receive, against levels granted in
 * PermissionServiceStore. Each test instance builds ModulePlugin, and its `also` block initializes
 * PluginSystem with AppStandIn and that module, so the dependency callback fills `permission`
 * before any test body runs. `checker` reads through that provider on every access. The
 * callback-based admin check is turned into a blocking Boolean with a latch, and
 * checkPermissionsNow is checked for how it pairs levels with the scopes it was given.
 */
package ru.gardetra.sbis.permission

import io.reactivex.functions.Consumer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.permission.extensions.isAdmin
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

@RunWith(RobolectricTestRunner::class)
class PermissionPluginTest {

    /** Модуль приложения, которому нужны права. */
    class ModulePlugin : BasePlugin<Unit>() {
        /**
         * Filled by the require callback while PluginSystem.initialize resolves dependencies; as a
         * lateinit it throws if read before that.
         */
        lateinit var permission: FeatureProvider<PermissionFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(PermissionFeature::class.java) { permission = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Minimal PermissionScope carrying only the id string that the store grants against.
     */
    private class Scope(override val id: String) : PermissionScope

    /**
     * JUnit creates a new instance for each test method, so this initializer calls
     * PluginSystem.initialize once per test, before `checker` is first used.
     */
    private val module = ModulePlugin().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }
    /**
     * A getter, not a stored value, so each access asks the provider again instead of keeping one
     * checker.
     */
    private val checker get() = module.permission.get().permissionChecker

    /**
     * Whichever callback fires records true or false and releases the latch. The error Consumer
     * releases it without recording anything, so an error makes single() throw rather than return
     * a wrong answer.
     */
    private fun isAdmin(scope: PermissionScope): Boolean {
        val answer = mutableListOf<Boolean>()
        val done = CountDownLatch(1)
        checker.isAdmin(scope, { answer += true; done.countDown() }, false, { answer += false; done.countDown() },
            Consumer { done.countDown() })
        // await returns false after 5 seconds without a callback, which fails the assertion
        // instead of hanging the test.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // single() also fails if more than one callback fired.
        return answer.single()
    }

    @Test
    fun `permission check answers by the level the server granted`() {
        PermissionServiceStore.grant("warehouse", AccessMode.ADMIN)
        PermissionServiceStore.grant("catalog", AccessMode.WRITE)

        // Only the ADMIN grant counts as admin; the WRITE grant on "catalog" must answer false.
        assertTrue(isAdmin(Scope("warehouse")))
        assertEquals(false, isAdmin(Scope("catalog")))
    }

    @Test
    fun `levels are matched to scopes by position, a scope without id gets the default`() {
        PermissionServiceStore.grant("catalog", AccessMode.READ)

        // WRITE is the default level passed along with three scopes: one with an empty id, one
        // granted READ and one never granted.
        val infos = checker.checkPermissionsNow(listOf(Scope(""), Scope("catalog"), Scope("unknown")), PermissionLevel.WRITE)

        // Trace: the empty-id scope takes the default WRITE, "catalog" takes its granted READ, and
        // "unknown" gets NONE. The results come back in the same order as the scopes.
        assertEquals(listOf(PermissionLevel.WRITE, PermissionLevel.READ, PermissionLevel.NONE), infos.map { it.level })
    }
}
