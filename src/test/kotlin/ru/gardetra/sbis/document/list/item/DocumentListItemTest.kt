/*
 * Robolectric tests of a document list row. setUp starts the plugin system with a small plugin
 * that receives the activity-status feature, and item() builds rows with a swipe-menu delegate and
 * an unread flag. A test binds an author through personData and drains the main looper until
 * activityStatus reaches the status put into the server store. The first test then checks the
 * swipe menu for unread and read rows, diffing of two rows, and merging a refreshed row into the
 * shown one. The second rebinds a row to another author and checks that a later change for the
 * first author does not reach the row.
 */
package ru.gardetra.sbis.document.list.item

import android.os.Looper
import androidx.lifecycle.Observer
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.activity_status.generated.ActivityStatus as ServerStatus
import ru.gardetra.sbis.activity_status.generated.ProfileActivity
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.design.profile_decl.person.PersonData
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
import ru.gardetra.sbis.stubs.profile.ActivityStatusStore
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem

@RunWith(RobolectricTestRunner::class)
class DocumentListItemTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Реестр, которому профили дают статусы активности авторов. */
    private object Registry : BasePlugin<Unit>() {
        // Assigned by the require callback while setUp registers the plugin, and item() reads it.
        // Registry is an object, so every test shares this field and each setUp assigns it again.
        lateinit var statuses: FeatureProvider<ActivityStatusConductorProvider>
        // Exposes no features of its own: the plugin exists only to receive the dependency.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(ActivityStatusConductorProvider::class.java) { statuses = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Compared by label through menu(). An unread row is expected to offer markRead and a read row
     * markUnread, and delete shows in both.
     */
    private val markRead = DefaultMenuItem(label = "Прочитано")
    private val markUnread = DefaultMenuItem(label = "Непрочитано")
    private val delete = DefaultMenuItem(label = "Удалить")

    @Before
    fun setUp() {
        // Clears statuses left by earlier tests, so each test sees only what it puts on the server
        // itself.
        ActivityStatusStore.clear()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Registry) })
    }

    /**
     * Both the delegate's last argument and isUnread come from unread, so the menu and the flag
     * agree for the row.
     */
    private fun item(uuid: UUID, unread: Boolean) =
        DocumentListItem(uuid, Registry.statuses.get().activityStatusConductor).apply {
            swipeMenuDelegate = RegistrySwipeMenuDelegate(
                uuid.toString(), markRead, markUnread, null, delete, false, false, unread
            )
            isUnread.set(unread)
        }

    /**
     * Labels of the current swipe menu. The !! fails the test if no menu was built, and the cast
     * expects only DefaultMenuItem entries.
     */
    private fun DocumentListItem.menu() = swipeableVm.swipeMenu!!.menuItems.map { (it as DefaultMenuItem).label }

    @Test
    fun `a registry row shows its author's status, its swipe menu follows reading and a refreshed row merges into the shown one`() {
        val author = UUID.randomUUID()
        ActivityStatusStore.putOnServer(ProfileActivity(author, ServerStatus.ONLINE_WORK, 1_000L, 180))
        val shown = item(UUID.randomUUID(), unread = true)
        val other = item(UUID.randomUUID(), unread = false)

        shown.personData.set(listOf(PersonData(author)))
        // The status arrives asynchronously. Up to 300 rounds drain the main looper with a 10 ms
        // sleep each, about 3 s, and the assertion below decides.
        for (attempt in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown.activityStatus.value == PersonActivityStatus.ONLINE_WORK) break
            Thread.sleep(10)
        }

        assertEquals(PersonActivityStatus.ONLINE_WORK, shown.activityStatus.value)
        assertEquals(listOf("Прочитано", "Удалить"), shown.menu())
        assertEquals(listOf("Непрочитано", "Удалить"), other.menu())
        // Rows with different uuids must not count as the same list item.
        assertFalse(DocumentListItemCheckerForDiffUtils.areItemsTheSame(shown, other))

        // Gives the shown row a comment author, so the merge has a value to replace.
        shown.commentAuthorPhotoData.set(PersonData(author))
        val commenter = PersonData(UUID.randomUUID())
        // Same uuid as shown but read, with a new date and commenter. After the merge the shown
        // row must take all three and keep the activity status it already loaded.
        val refreshed = item(shown.uuid, unread = false).apply {
            formattedDate.set("12.03")
            commentAuthorPhotoData.set(commenter)
        }
        DocumentListItemCheckerForViewModelMerge.merge(shown, refreshed)

        assertEquals(listOf("Непрочитано", "Удалить"), shown.menu())
        assertEquals("12.03", shown.formattedDate.get())
        assertSame(commenter, shown.commentAuthorPhotoData.get())
        assertEquals(PersonActivityStatus.ONLINE_WORK, shown.activityStatus.value)
    }

    @Test
    fun `a row rebound to another author keeps showing that author's status when the previous author's changes`() {
        val first = UUID.randomUUID()
        val second = UUID.randomUUID()
        ActivityStatusStore.putOnServer(ProfileActivity(first, ServerStatus.ONLINE_WORK, 1_000L, 180))
        ActivityStatusStore.putOnServer(ProfileActivity(second, ServerStatus.OFFLINE_HOME, 1_000L, 180))
        val row = item(UUID.randomUUID(), unread = false)
        // Keeps activityStatus observed, so the row's status stays active while the authors
        // change.
        val cell = Observer<PersonActivityStatus> {}

        row.personData.set(listOf(PersonData(first)))
        awaitStatus(row, PersonActivityStatus.ONLINE_WORK)
        row.activityStatus.observeForever(cell)
        row.personData.set(listOf(PersonData(second)))
        awaitStatus(row, PersonActivityStatus.OFFLINE_HOME)
        // A newer status for the first author, published after the rebind. The row must keep
        // showing the second author's status.
        ActivityStatusStore.putOnServer(ProfileActivity(first, ServerStatus.OFFLINE_WORK, 2_000L, 180))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PersonActivityStatus.OFFLINE_HOME, row.activityStatus.value)
        // Removes the observer, then releases the row.
        row.activityStatus.removeObserver(cell)
        row.release()
    }

    /**
     * Same polling as in the first test, but this helper asserts at the end, so a timeout fails
     * here and names the expected status.
     */
    private fun awaitStatus(row: DocumentListItem, status: PersonActivityStatus) {
        for (attempt in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (row.activityStatus.value == status) break
            Thread.sleep(10)
        }
        assertEquals(status, row.activityStatus.value)
    }
}
