/*
 * Robolectric tests that pin down the contracts of the shared utilities: SingleLiveEvent delivery,
 * the navigation argument helpers for fragments, previewer URL rewriting, file type detection by
 * extension, delayed visibility on a view, densest-cluster search over a list, and the scroll
 * helper's event stream. Each test calls one utility directly and checks its outcome, so no state
 * passes between tests. The only helper type is a lifecycle owner kept in the resumed state, so
 * LiveData observers are active as soon as they register.
 */
package ru.gardetra.sbis.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.util.PreviewerUrlUtil.ScaleMode

@RunWith(RobolectricTestRunner::class)
class CommonUtilRulesTest {

    /**
     * A LifecycleOwner that is already RESUMED when built, so an observer registered with it is
     * active at once and gets values without the test driving a lifecycle.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun `a single live event reaches an observer once and not a later one`() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()
        event.observe(Owner()) { first += it }
        event.value = "open"
        // The second observer registers after the first has consumed "open", so it must not get
        // it. The expected lists also show that the null sent by call() reaches only the first
        // observer.
        event.observe(Owner()) { second += it }
        event.call()
        assertEquals(listOf("open", null), first)
        assertEquals(emptyList<String?>(), second)
    }

    @Test
    fun `navigation is enabled unless an argument turns it off`() {
        val plain = Fragment()
        var hidden = false
        // On a fragment with no arguments the disabled branch must not run.
        plain.doIfNavigationDisabled { hidden = true }
        assertTrue(plain.isNavigationEnabled())
        assertFalse(hidden)

        // addNavigationArg with false turns navigation off, and the top-level
        // doIfNavigationDisabled must then run its block. shouldHideToolbar still stays false, so
        // hiding the toolbar is kept apart from navigation.
        val withoutNavigation = addNavigationArg(Fragment(), false)
        doIfNavigationDisabled(withoutNavigation) { hidden = true }
        assertTrue(hidden)
        assertFalse(withoutNavigation.shouldHideToolbar())
    }

    @Test
    fun `previewer links get the requested size, other links stay`() {
        // The template holds two %d placeholders. With 40, 30 and CROP, the expected link has both
        // numbers filled in and the r segment replaced by c. A link with no previewer part comes
        // back unchanged, formatImageUrl puts the previewer path with r before the file name, and
        // null input gives null.
        val template = "https://host/previewer/r/%d/%d/disk/photo.jpg"
        assertEquals("https://host/previewer/c/40/30/disk/photo.jpg",
            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(template, 40, 30, ScaleMode.CROP))
        assertEquals("https://host/photo.jpg", PreviewerUrlUtil.replacePreviewerUrlPartWithCheck("https://host/photo.jpg", 40, 30))
        assertEquals("https://host/previewer/r/40/40/photo.jpg", PreviewerUrlUtil.formatImageUrl("https://host/photo.jpg", 40, 40))
        assertNull(PreviewerUrlUtil.formatImageUrl(null, 40, 40))
    }

    @Test
    fun `file types come from the extension of a name or of the extension itself`() {
        // Detection ignores case, as Photo.JPG shows. The dot in the directory name dir.v2 must
        // not be taken for an extension: the path with report.docx still yields DOC and the one
        // with README stays UNKNOWN.
        assertEquals(FileUtil.FileType.IMAGE, FileUtil.detectFileType("Photo.JPG"))
        assertEquals(FileUtil.FileType.DOC, FileUtil.detectFileType(FileUtil.getFileExtension("dir.v2/report.docx", true)))
        assertEquals(FileUtil.FileType.ODT, FileUtil.detectFileTypeByExtension(".odt"))
        assertEquals(FileUtil.FileType.UNKNOWN, FileUtil.detectFileType("dir.v2/README"))
        assertFalse(FileUtil.isConvertibleToPDF("song.mp3"))
        assertTrue(FileUtil.isConvertibleToPDF("table.xlsx"))
    }

    @Test
    fun `a delayed show is cancelled by a hide that comes first`() {
        val view = android.view.View(org.robolectric.RuntimeEnvironment.getApplication())
        // A hide that arrives before the 300 ms delay is over cancels the pending show, so after
        // 400 ms the view is still GONE.
        BindingAdapters.isVisibleDelayed(view, true, 300)
        BindingAdapters.isVisibleDelayed(view, false, 300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(android.view.View.GONE, view.visibility)

        // A lone show takes effect only when its delay has passed: at 100 ms the view is still
        // GONE, and at 400 ms in total it is VISIBLE.
        BindingAdapters.isVisibleDelayed(view, true, 300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(android.view.View.GONE, view.visibility)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(android.view.View.VISIBLE, view.visibility)
    }

    @Test
    fun `the densest cluster is the first window with the most matches`() {
        val even = ru.gardetra.sbis.common.util.collections.Predicate<Int> { it != null && it % 2 == 0 }
        val list = listOf(1, 2, 3, 4, 6, 8, 5, 10, 12)
        // Counting even numbers in each window of three gives 1, 2, 2, 3, 2, 2, 2, so [4, 6, 8] is
        // the one window with three. A list shorter than the window comes back whole.
        assertEquals(listOf(4, 6, 8), ru.gardetra.sbis.common.util.collections.ListUtils.searchDensestCluster(list, 3, even))
        assertEquals(listOf(1, 2), ru.gardetra.sbis.common.util.collections.ListUtils.searchDensestCluster(listOf(1, 2), 3, even))
    }

    @Test
    fun `scrolling past the threshold hides the navigation once and the top shows it`() {
        val helper = ru.gardetra.sbis.common.util.scroll.ScrollHelperImpl(100f)
        val events = helper.scrollEventObservable.test()
        // With a threshold of 100, the two scrolls of 60 together pass it, so one SCROLL_DOWN is
        // expected. The next scroll of 150 adds nothing and the scroll of -30 emits nothing. The
        // call whose first argument is 0, which the test title treats as the top, gives SCROLL_UP.
        helper.onScroll(3, 60)
        helper.onScroll(4, 60)
        helper.onScroll(6, 150)
        helper.onScroll(5, -30)
        helper.onScroll(0, -10)
        // A fake event is passed on to subscribers and also becomes latestEvent.
        helper.sendFakeScrollEvent(ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_DOWN_FAKE)
        events.assertValues(
            ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_DOWN,
            ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_UP,
            ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_DOWN_FAKE
        )
        assertEquals(ru.gardetra.sbis.common.util.scroll.ScrollEvent.SCROLL_DOWN_FAKE, helper.latestEvent)
    }
}
