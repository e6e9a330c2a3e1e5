/*
 * A Robolectric test binds FoldersView to FoldersViewModel with attach and detach, fed by an
 * in-memory FoldersProvider whose BehaviorSubject emits a fixed folder list. The view starts as a
 * folded ribbon of chips: a folder-icon chip followed by the root-level folders. Clicking a folder
 * chip reports it to the listener, and clicking the icon chip unfolds the full list, with nested
 * folders indented; the folder icon then folds it back. List differences are computed on a
 * background thread, so the chips helper polls the adapter count while idling the main looper.
 * After detach, clicks are no longer reported and the subject has no observers.
 */
package ru.gardetra.sbis.design.folders

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.extensions.detach
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.sbis_chips.SbisChipView
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.toolbox_decl.Result

@RunWith(RobolectricTestRunner::class)
class FoldersViewTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Источник папок реестра, как его дают экраны (задачи, входящие/исходящие). */
    private class RegistryFolders(folders: List<Folder>) : FoldersProvider {
        // BehaviorSubject replays the current list to every new subscriber, so the view model
        // receives the folders as soon as it subscribes.
        val subject = BehaviorSubject.createDefault(folders)
        override val folders: Observable<List<Folder>> = subject
        // Only an empty additional command is ever emitted.
        override val additionalCommand: Observable<AdditionalCommand> = Observable.just(AdditionalCommand.EMPTY)
        // Every create, rename, delete and unshare call succeeds at once.
        override fun create(parentId: String, name: String) = Single.just(Result.SUCCESS)
        override fun rename(id: String, newName: String) = Single.just(Result.SUCCESS)
        override fun delete(id: String) = Single.just(Result.SUCCESS)
        override fun unshare(id: String) = Single.just(Result.SUCCESS)
    }

    /** Чипы ленты, когда в ней [count] элементов (разница списков считается в фоновом потоке). */
    private fun FoldersView.chips(count: Int): List<SbisChipView> {
        val list = findViewById<RecyclerView>(R.id.design_folders_list)
        // Polls for up to 5 s. After the deadline it goes on anyway, and the caller's assertions
        // then fail on the wrong contents.
        val deadline = System.currentTimeMillis() + 5000
        while (list.adapter!!.itemCount != count && System.currentTimeMillis() < deadline) {
            // Sleeping gives the background diff time to finish, and idle delivers its result
            // posted to the main thread.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The manual measure and layout make the RecyclerView create its children; a width of 2000
        // lets every chip fit in one row.
        list.measure(0, 0)
        list.layout(0, 0, 2000, 200)
        // Each child is expected to contain the compact chip with id design_folders_item_compact.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.design_folders_item_compact) }
    }

    /** Строки полного списка папок. */
    private fun FoldersView.fullRows(): List<LinearLayout> {
        // The unfolded list is searched for in the view's last direct child.
        val list = (0 until childCount).map(::getChildAt).last().findViewById<RecyclerView>(R.id.design_folders_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) as LinearLayout }
    }

    /** Видимые тексты строки или чипа: иконка, заголовок, счётчик. */
    private fun LinearLayout.texts() =
        (0 until childCount).map { getChildAt(it) as TextView }.filter { it.isShown }.map { it.text.toString() }

    @Test
    fun `folders view lists root folders as a ribbon and all folders unfolded, calls back on click and folds back`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so it is already attached when the view model
        // is bound to it.
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "list").commitNow() }
        val inbox = Folder("1", "Входящие", totalContentCount = 10, unreadContentCount = 3)
        val shared = Folder("3", "От коллеги", FolderType.SHARED, totalContentCount = 4)
        val provider = RegistryFolders(listOf(inbox, Folder("2", "Вложенная", depthLevel = 1), shared))
        val viewModel = FoldersViewModel(provider, true)
        val view = FoldersView(themedContext())
        activity.setContentView(view)
        val opened = mutableListOf<Folder>()

        viewModel.attach(fragment, view, object : DefaultFolderActionListener() {
            override fun opened(folder: Folder) {
                opened += folder
            }
        })

        // Three chips means the icon chip plus the two root folders; the nested folder at depth 1
        // is left out of the ribbon.
        val chips = view.chips(3)
        val folderIcon = themedContext().getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_folder)
        val sharedIcon = themedContext().getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_black)
        assertEquals(
            listOf(listOf(folderIcon), listOf("Входящие", "3"), listOf(sharedIcon, "От коллеги", "4")),
            chips.map { it.texts() }
        )

        // The second chip is the inbox, so its click reports that folder.
        chips[1].performClick()
        assertEquals(listOf(inbox), opened)
        // The icon chip unfolds the view, so isFolded becomes false.
        chips[0].performClick()
        assertFalse(viewModel.isFolded)

        // Развёрнутый список: все папки, вложенная - с отступом; иконка папок сворачивает обратно в ленту.
        val full = view.fullRows()
        // The shared icon is skipped so each row yields its title, and all three folders appear,
        // including the nested one.
        assertEquals(listOf("Входящие", "Вложенная", "От коллеги"), full.map { it.texts().first { t -> t != sharedIcon } })
        // The nested folder at depth 1 is indented more than the root folder.
        assertTrue(full[1].paddingStart > full[0].paddingStart)
        full[1].performClick()
        assertEquals("2", opened.last().id)
        view.findViewById<TextView>(R.id.design_folders_folder_icon).performClick()
        // The folder icon folds the view back, and the ribbon list is shown again.
        assertTrue(viewModel.isFolded)
        assertTrue(view.findViewById<RecyclerView>(R.id.design_folders_list).isShown)

        viewModel.detach(fragment, view)
        // This chip belongs to the ribbon from before detach. Its click must not be reported, so
        // opened keeps its two folders, the inbox and the nested one.
        chips[2].performClick()
        assertEquals(2, opened.size)
        // Detach must dispose the subscription to the provider's folders.
        assertFalse(provider.subject.hasObservers())
    }
}
