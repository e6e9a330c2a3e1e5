/*
 * Checks that the tasks list view model, built from real repositories over the in-memory
 * TasksStore, lists on the on-me tab only the tasks whose executor is the current person, and that
 * picking a folder narrows the rows to tasks in that folder. Registry is registered with the
 * plugin system only to receive the activity-status feature the item factory needs, so
 * PluginSystem.initialize must run before Registry.statuses is read. The test creates a folder
 * through FoldersRepositoryImpl, seeds four tasks, builds the view model through its factory and
 * polls the main looper until the expected rows appear.
 */
package ru.gardetra.sbis.tasks.impl.list

import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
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
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs.ForMovingToFolder
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider
import ru.gardetra.sbis.tasks.repository.impl.FoldersRepositoryImpl
import ru.gardetra.sbis.tasks.repository.impl.TaskListActionsRepositoryImpl
import ru.gardetra.sbis.tasks.repository.impl.TasksRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class TasksListViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val me = UUID.randomUUID()
    private val boss = UUID.randomUUID()

    /** Реестр задач: статусы активности лиц строк ему дают профили. */
    private object Registry : BasePlugin<Unit>() {
        // Filled by the dependency callback during PluginSystem.initialize; reading it before that
        // throws UninitializedPropertyAccessException.
        lateinit var statuses: FeatureProvider<ActivityStatusConductorProvider>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(ActivityStatusConductorProvider::class.java) { statuses = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * TasksStore is a shared object, so tasks put into it would otherwise carry over into the next
     * test.
     */
    @After
    fun clear() = TasksStore.clear()

    /**
     * Puts a server task with a fresh random id and returns that id, so assertions compare ids
     * rather than titles; folder defaults to null.
     */
    private fun task(title: String, executor: UUID, author: UUID, folder: UUID? = null) =
        UUID.randomUUID().also { TasksStore.putTask(TasksStore.ServerTask(it, title, executor, author, folder)) }

    /**
     * Polls up to 300 rounds: each round runs pending main-looper work, reads the document rows of
     * the latest TaskListUpdate and sleeps 10 ms. It returns only on an exact set match, so
     * missing and extra rows both keep it waiting and end in a failure that prints the shown
     * items.
     */
    private fun TasksListViewModel.shown(expected: Set<UUID>): Set<UUID> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only DocumentListItem entries count; other item kinds in the update are dropped
            // before comparing uuids.
            val rows = (list.value as? TaskListUpdate)?.items?.filterIsInstance<DocumentListItem>()?.map { it.uuid }?.toSet()
            if (rows == expected) return rows
            Thread.sleep(10)
        }
        fail("the registry shows ${(list.value as? TaskListUpdate)?.items}")
        // Assert.fail is declared void, so this throw gives the function the Nothing ending that
        // its Set return type needs.
        throw AssertionError()
    }

    @Test
    fun `the registry on me lists the tasks on me from the controller, and a picked folder narrows it to that folder`() {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Registry) })
        val foldersRepository = FoldersRepositoryImpl()
        // Before any folder is created, the on-me folder list has a single entry, the root, which
        // becomes the parent of the new folder.
        val root = foldersRepository.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst()
            .getOrThrow().result.single()
        foldersRepository.create(root.folder.uuid, "Склад").blockingAwait()
        // create only signals completion, so the list is read again and the new folder's uuid is
        // found by its title.
        val store = foldersRepository.listUpdates(ForMovingToFolder(me, RegistryType.ON_ME)).blockingFirst()
            .getOrThrow().result.single { it.folder.title == "Склад" }.folder.uuid
        val receive = task("Принять поставку", me, boss)
        val count = task("Пересчитать остатки", me, boss)
        val unload = task("Разгрузить машину", me, boss, folder = store)
        // Here boss is the executor and me the author, so this task must stay off the on-me tab.
        task("Подписать акт", boss, me)

        val viewModel = TasksListViewModelFactory(
            MyTaskListUserDependency(me, null, null, false, "От меня", "На мне"),
            false,
            TasksRepositoryImpl(),
            TaskListActionsRepositoryImpl(),
            DocumentListItemFactory(app, { _, _ -> "" }, Registry.statuses.get().activityStatusConductor),
            FoldersProvider(me, foldersRepository, "Поделиться задачами"),
            TasksListTopFoldersItem(),
            TaskListSwipeMenuData("Прочитано", "Непрочитано", "В папку", "Выполнить", "Не прочитано", "Не отмечено"),
            null
        ).create(TasksListViewModel::class.java)
        viewModel.setTab(RegistryType.ON_ME)

        // All three tasks with me as executor show before a folder is picked, including the one
        // placed in the folder.
        assertEquals(setOf(receive, count, unload), viewModel.shown(setOf(receive, count, unload)))
        // getFolderFromProvider yields null until the folders provider has the folder, so it is
        // polled like shown(); the labelled return carries the folder out of the run block.
        val picked = run {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                viewModel.getFolderFromProvider(store)?.let { return@run it }
                Thread.sleep(10)
            }
            null
        }
        // If the folder never appeared within the polling window, picked is null and the !! fails
        // the test here.
        viewModel.setFolder(picked!!)
        // After the folder is picked, only the task created with folder = store remains.
        assertEquals(setOf(unload), viewModel.shown(setOf(unload)))
    }
}
