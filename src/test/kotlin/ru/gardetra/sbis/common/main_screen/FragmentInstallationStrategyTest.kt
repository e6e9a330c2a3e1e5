/*
 * Runs both installation strategies against a real ContentContainer in a FragmentActivity,
 * committing each show or hide in its own synchronous transaction so fragment state can be checked
 * right afterwards. A DefaultFragmentDiffCallback records each fragment it is asked to update; a
 * recorded fragment means a new one was judged interchangeable with the installed one and was
 * reused instead of replaced. The screens carry nested argument bundles, so the tests also show
 * that argument equality is checked inside nested bundles.
 */
package ru.gardetra.sbis.common.main_screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.util.scroll.ScrollHelperImpl
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.install.CachedFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy.DefaultFragmentDiffCallback
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.storekeeper.AppStandIn

/**
 * Установка фрагментов раздела главного экрана: кешируемая (отсоединение и повторное присоединение) и без кеша
 * (удаление и замена).
 */
@RunWith(RobolectricTestRunner::class)
class FragmentInstallationStrategyTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Two distinct fragment classes, so the diff callback can be shown a change of type.
     */
    class Screen : Fragment()
    class OtherScreen : Fragment()

    /**
     * A fixed navigation item whose label and icon observables never emit, so no label or icon
     * update happens during the tests.
     */
    private object Item : NavigationItem {
        override val ordinal = 0
        override val persistentUniqueIdentifier = "catalog"
        override val labelObservable: Observable<NavigationItemLabel> = Observable.never()
        override val iconObservable: Observable<NavigationItemIcon> = Observable.never()
    }

    /**
     * setup resumes the activity so transactions can be committed at once.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * generateViewId gives an id that no other view generated in the process shares.
     */
    private val containerId = View.generateViewId()
    /**
     * The FrameLayout with the same id is set as content view in also, before any transaction
     * looks the container up.
     */
    private val container = ContentContainer(
        containerId, activity.supportFragmentManager, ScrollHelperImpl(1f), activity
    ).also { activity.setContentView(FrameLayout(activity).apply { id = containerId }) }
    private val selection = ContentController.SelectionInfo(null, Item)
    private val updated = mutableListOf<Fragment>()
    /**
     * The updater ignores its second argument and only records which fragment was updated.
     */
    private val diff = DefaultFragmentDiffCallback(fragmentUpdater = { fragment, _ -> updated += fragment })

    /**
     * commitNow executes the transaction synchronously, so the fragment manager already reflects
     * it when block's caller asserts.
     */
    private fun inTransaction(block: (FragmentTransaction) -> Unit) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        block(transaction)
        transaction.commitNow()
    }

    /**
     * Every show uses the "tab" tag with the same selection, container and diff callback, so only
     * the fragment differs between calls.
     */
    private fun FragmentInstallationStrategy.show(fragment: Fragment, onCommit: () -> Unit = {}) =
        inTransaction { show(fragment, "tab", selection, container, it, onCommit = onCommit, fragmentDiffCallback = diff) }

    /**
     * The nested "opts" bundle makes two screens with the same id equal only if the nested bundles
     * compare equal too.
     */
    private fun screen(id: Int) = Screen().apply { arguments = bundleOf("id" to id, "opts" to bundleOf("m" to "list")) }

    @Test
    fun cachedStrategyDetachesAndReattachesTheSameScreen() {
        val strategy = CachedFragmentInstallationStrategy()
        val first = screen(1)
        var committed = 0
        // onCommit counts how many shows reached their commit.
        strategy.show(first) { committed++ }
        assertSame(first, activity.supportFragmentManager.findFragmentById(containerId))

        // The cached strategy detaches on hide; the fragment stays in the manager under its tag.
        inTransaction { strategy.hide(container, it) }
        assertTrue(first.isDetached)
        assertSame(first, activity.supportFragmentManager.findFragmentByTag("tab"))

        // Same class and equal arguments (nested bundle too): the cached one comes back and is updated.
        strategy.show(screen(1)) { committed++ }
        assertFalse(first.isDetached)
        assertSame(first, activity.supportFragmentManager.findFragmentById(containerId))
        // Only the cached fragment was passed to the updater, and onCommit ran for both shows,
        // reuse included.
        assertEquals(listOf<Fragment>(first), updated)
        assertEquals(2, committed)

        // Other arguments: the cached one is removed and the new one added under the tag.
        inTransaction { strategy.hide(container, it) }
        val second = screen(2)
        // A different id makes the arguments unequal, so the cached fragment is not reused.
        strategy.show(second)
        assertSame(second, activity.supportFragmentManager.findFragmentByTag("tab"))
        assertFalse(first.isAdded)
    }

    @Test
    fun nonCachedStrategyRemovesOnHideAndReplacesOtherScreens() {
        val strategy = NonCacheFragmentInstallationStrategy()
        val first = screen(1)
        strategy.show(first)
        // An interchangeable screen only updates the shown one.
        strategy.show(screen(1))
        assertSame(first, activity.supportFragmentManager.findFragmentByTag("tab"))
        assertEquals(listOf<Fragment>(first), updated)

        val other = OtherScreen()
        // A different class is not interchangeable, so it replaces the shown fragment, which is
        // removed from the manager.
        strategy.show(other)
        assertSame(other, activity.supportFragmentManager.findFragmentById(containerId))
        assertFalse(first.isAdded)

        inTransaction { strategy.hide(container, it) }
        // The non-cached strategy removes on hide, so nothing is left under the tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag("tab"))
        // Hiding an empty container removes nothing and still commits.
        var committed = false
        inTransaction { strategy.hide(container, it, onCommit = { committed = true }) }
        assertTrue(committed)
        // Two null bundles count as equal.
        assertTrue(DefaultFragmentDiffCallback.areBundlesEqual(null, null))
        // An empty bundle differs from one holding a key mapped to null, so presence of a key
        // counts, not only the values.
        assertFalse(DefaultFragmentDiffCallback.areBundlesEqual(Bundle(), bundleOf("k" to null)))
    }
}
