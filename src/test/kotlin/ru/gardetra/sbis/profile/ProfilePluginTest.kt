/*
 * Tests what ProfilePlugin gives other plugins: activity statuses and employee profiles. Caller
 * requires the status conductor provider and the profile controller wrapper provider, both filled
 * during PluginSystem.initialize in setUp. setUp empties ProfilesStore and ActivityStatusStore and
 * sets the accounts system property first. The status test observes the conductor with an RxJava
 * TestObserver. The profile test runs each controller call on a worker thread through offMain and
 * waits for the refresh callback, which reports the synced ids.
 */
package ru.gardetra.sbis.profile

import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.activity_status.generated.ActivityStatus as ServerStatus
import ru.gardetra.sbis.activity_status.generated.ProfileActivity
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.profile.ActivityStatusStore
import ru.gardetra.sbis.stubs.profile.ProfilesStore

/**
 * Профили и статусы активности, как их отдаёт ProfilePlugin другим модулям.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePluginTest {

    private val app = RuntimeEnvironment.getApplication()
    /** Модуль, который берёт у профилей статусы и профили сотрудников. */
    private object Caller : BasePlugin<Unit>() {
        // Both providers are reassigned by the require callbacks on every setUp, because Caller is
        // a single object shared by all tests.
        lateinit var statuses: FeatureProvider<ActivityStatusConductorProvider>
        lateinit var profiles: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(ActivityStatusConductorProvider::class.java) { statuses = it }
            .require(EmployeeProfileControllerWrapper.Provider::class.java) { profiles = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * A new random id for each test instance.
     */
    private val colleague = UUID.randomUUID()

    @Before
    fun setUp() {
        ProfilesStore.clear()
        ActivityStatusStore.clear()
        // Sets the AuthServiceStore accounts setting as a system property before the plugin system
        // is initialized.
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
    }

    /** Контроллер и обёртки профилей работают вне главного потока. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Test
    fun `a colleague's activity status is shown as the server reports it and follows its changes`() {
        ActivityStatusStore.putOnServer(ProfileActivity(colleague, ServerStatus.ONLINE_WORK, 1_000L, 180))
        // test() subscribes an RxJava TestObserver that records every status emitted for the
        // colleague.
        val statuses = Caller.statuses.get().activityStatusConductor.observeActivityStatus(colleague).test()

        // awaitCount does not fail by itself when it times out; assertValues below checks the
        // exact sequence.
        statuses.awaitCount(1)
        ActivityStatusStore.putOnServer(ProfileActivity(colleague, ServerStatus.OFFLINE_HOME, 2_000L, 180))
        statuses.awaitCount(2)

        // Trace: server ONLINE_WORK maps to ActivityStatus.ONLINE_WORK, then the update to
        // OFFLINE_HOME maps to ActivityStatus.OFFLINE_HOME, with nothing else emitted in between.
        statuses.assertValues(ActivityStatus.ONLINE_WORK, ActivityStatus.OFFLINE_HOME)
    }

    @Test
    fun `a colleague's profile missing from the cache is synced and then read`() {
        val name = PersonName("Пётр", "Иванов", "Сергеевич")
        ProfilesStore.putOnServer(EmployeeProfile(Person(colleague, name), position = "Кладовщик"))
        // The provider is asked for the wrapper, and get() is then called on it, both on a worker
        // thread.
        val profiles = offMain { Caller.profiles.get().getEmployeeProfileControllerWrapper().get() }
        val refreshed = LinkedBlockingQueue<List<UUID>>()
        // The callback is registered before the read, so the refresh started by that read is
        // captured.
        offMain { profiles.setDataRefreshCallback { refreshed.add(it) } }

        // The profile is only on the server, so the read with sync returns null right away.
        assertNull(offMain { profiles.getEmployeeProfileWithSync(colleague) })

        // poll returns null after 5 seconds without a refresh, which makes this comparison fail;
        // otherwise it must report exactly the colleague's id.
        assertEquals(listOf(colleague), refreshed.poll(5, TimeUnit.SECONDS))
        val profile = offMain { profiles.getEmployeeProfileFromCache(colleague)!! }
        // After the sync, the profile is read from the cache, and its full name must put the
        // surname first, followed by the first name and the patronymic.
        assertEquals("Иванов Пётр Сергеевич" to "Кладовщик", profile.name.fullName to profile.position)
    }
}
