/*
 * Checks that repositories taken from the TasksRepositoriesFactory feature, as a dependent plugin
 * receives it, create tasks that the counters repository then counts per executor and author.
 * Caller is registered next to AppStandIn, so initialize fills its provider in setUp before each
 * test.
 */
package ru.gardetra.sbis.tasks.repository.impl

import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository

@RunWith(RobolectricTestRunner::class)
class TasksAppDependenciesTest {

    /** Модуль задач, как мастер создания и реестр: берёт репозитории задач у зависимостей приложения. */
    object Caller : BasePlugin<Unit>() {
        /**
         * Set by the dependency callback during PluginSystem.initialize; each initialize call
         * overwrites it on the same object.
         */
        lateinit var repositories: FeatureProvider<TasksRepositoriesFactory>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(TasksRepositoriesFactory::class.java) { repositories = it }.build()
        override val customizationOptions = Unit
    }

    private val me = UUID.randomUUID()
    private val storekeeper = UUID.randomUUID()
    private val driver = UUID.randomUUID()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
    }

    @After
    fun clear() = TasksStore.clear()

    @Test
    fun `tasks created through the app's tasks dependencies reach their executors' registries`() {
        val factory = Caller.repositories.get()
        val tasks = factory.createTasksRepository()
        val counters = factory.createTasksCountersRepository()

        // blockingGet waits for each creation in turn; only the first result is kept, to check its
        // description.
        val first = tasks.create(create("Принять поставку", storekeeper)).blockingGet()
        tasks.create(create("Отвезти накладные", driver)).blockingGet()
        tasks.create(create("Пересчитать остатки", storekeeper)).blockingGet()

        // Reads the first counters update for one person; single() requires exactly one result.
        fun of(face: UUID) = counters.listUpdates(TasksCountersRepository.ListUpdatesArgs(face)).blockingFirst().getOrThrow().result.single()
        assertEquals("Принять поставку", first.taskDescription)
        // Worked numbers: the storekeeper executes two of the three tasks and the driver one, so
        // their on-me counters are 2 and 1; me authored all three, so my from-me counter is 3.
        assertEquals(listOf(2L, 1L, 3L), listOf(of(storekeeper).onMe.mainCounter, of(driver).onMe.mainCounter, of(me).fromMe.mainCounter))
    }

    /**
     * Each task gets a new uuid, me as author and one non-contractor executor.
     */
    private fun create(description: String, executor: UUID) = TasksRepository.CreateArgs(
        UUID.randomUUID(), me, DocumentRepository.Executors.NonContractor(listOf(executor)), null, description
    )
}
