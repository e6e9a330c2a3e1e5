/*
 * Opens the viewer slider activity through the ViewerSliderIntentFactory feature and checks
 * paging, thumbnails, a paginated page update, the stub viewer for unknown arguments and a toolbar
 * tap with no handler. ModulePlugin is registered in a field initializer, so each test instance
 * initializes the plugin system before module.slider is used. Images are real 8 by 8 PNG files
 * written to the cache directory, and idling the main looper after each step lets fragments and
 * adapters settle. Pages is a singleton paginated source whose page subject a test replaces and
 * feeds by hand.
 */
package ru.gardetra.sbis.viewer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.io.File
import java.util.EnumSet
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PagedListResult
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginationRefreshEvent
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.ViewerUpdatingDirection
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.impl.stub.StubViewer
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

@RunWith(RobolectricTestRunner::class)
class ViewerSliderTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который показывает картинки в слайдере, как карточка номенклатуры. */
    class ModulePlugin : BasePlugin<Unit>() {
        // Filled by the dependency callback during PluginSystem.initialize.
        lateinit var slider: FeatureProvider<ViewerSliderIntentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(ViewerSliderIntentFactory::class.java) { slider = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per test method, so this initialization runs before every
     * test.
     */
    private val module = ModulePlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * Writes an 8 by 8 PNG at quality 100 and uses the file name as the title that shownViewers
     * reports.
     */
    private fun image(name: String): ImageViewerArgs {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ImageViewerArgs(ImageUri(Uri.fromFile(file).toString()), name)
    }

    /**
     * setup drives the activity to resumed, and the idle lets its fragments attach before the
     * caller inspects them.
     */
    private fun open(args: ViewerSliderArgs): ViewerSliderActivity {
        val intent = module.slider.get().createViewerSliderIntent(app, args)
        return Robolectric.buildActivity(ViewerSliderActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Only resumed viewer fragments count, which is the page on screen, not neighbours the pager
     * keeps around.
     */
    private fun ViewerSliderActivity.shownViewers() =
        supportFragmentManager.fragments.filter { it.isResumed }.filterIsInstance<Viewer>().map { it.viewerArgs.title }

    @Test
    fun `images open in the slider at the selected one, with their thumbnails, and swipe to the next`() {
        // Three images open at index 1 with the thumbnail list shown.
        val slider = open(ViewerSliderArgs(listOf(image("a.png"), image("b.png"), image("c.png")), 1, ThumbnailListDisplayArgs(true)))
        val pager = slider.findViewById<ViewPager2>(R.id.slider)

        assertEquals(1, pager.currentItem)
        assertEquals(listOf("b.png"), slider.shownViewers())
        // Миниатюры приходят с фонового потока: ждём их не дольше 5 секунд.
        val thumbnails = slider.findViewById<RecyclerView>(R.id.thumbnailList)
        val deadline = System.currentTimeMillis() + 5_000
        // Waits until the thumbnail adapter holds all three items or the deadline passes; the
        // assertion below reports a timeout.
        while (thumbnails.adapter?.itemCount != 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, thumbnails.adapter?.itemCount)

        // Moving the pager to index 2 and idling makes the third image the only resumed viewer.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c.png"), slider.shownViewers())
    }

    /** Постраничный источник картинок: страницу отдаёт тест, как её отдал бы сервер. */
    @Parcelize
    object Pages : PaginatedViewerComponentsFactory<Any, ViewerArgs>, PaginatedSliderInteractor<Any, ViewerArgs>,
        PaginatedSliderFilterFactory<Any, ViewerArgs> {
        /**
         * A var so a test can install a fresh subject; a ReplaySubject hands values pushed earlier
         * to later subscribers too.
         */
        var page: ReplaySubject<PagedListResult<ViewerArgs>> = ReplaySubject.create()
        override fun createInteractor(context: Context) = this
        override fun createFilterFactory(context: Context) = this
        /**
         * The filter is just the direction; list and refresh ignore it.
         */
        override fun createFilter(dataList: List<ViewerArgs>, direction: ViewerUpdatingDirection, limit: Int): Any = direction
        /**
         * take(1) on the replay subject gives every request the earliest page pushed in and then
         * completes.
         */
        override fun list(filter: Any): Observable<PagedListResult<ViewerArgs>> = page.take(1)
        override fun refresh(filter: Any): Observable<PagedListResult<ViewerArgs>> = page.take(1)
        /**
         * Observable.never() emits no refresh events, so pages come only from list and refresh.
         */
        override fun setDataRefreshCallback(): Observable<EnumSet<PaginationRefreshEvent>> = Observable.never()
    }

    @Test
    fun `a page that arrives while a viewer is removed updates the thumbnails by what they hold`() {
        // A fresh subject keeps pages from an earlier test from being replayed.
        Pages.page = ReplaySubject.create()
        val (a, b, c) = listOf(image("p1.png"), image("p2.png"), image("p3.png"))
        // A paginated source over a, b and c, starting at index 0.
        val slider = open(ViewerSliderArgs(ViewerArgsSource.Paginated(listOf(a, b, c), 0, Pages), ThumbnailListDisplayArgs(true)))
        val thumbnails = slider.findViewById<RecyclerView>(R.id.thumbnailList).adapter!!
        // Число строк, которое лента знает из уведомлений адаптера, как его считает RecyclerView.
        var notified = thumbnails.itemCount
        // onChanged resyncs to the adapter's count, while range inserts add and range removals
        // subtract, so notified follows only what was reported.
        thumbnails.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { notified = thumbnails.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { notified -= itemCount }
        })

        // The page drops b and adds p4, keeping a and c.
        Pages.page.onNext(PagedListResult(listOf(a, c, image("p4.png")), false, emptyMap()))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Страницу собирают после паузы в 100 мс; вьюер убирают, пока она ещё не показана.
        Thread.sleep(300)
        // b is removed after the page arrived but, per the pause above, before it is shown.
        slider.removeViewer(b)
        shadowOf(Looper.getMainLooper()).idle()

        // Worked numbers: a, b, c becomes a, c, p4, so three items remain; notified must match,
        // which holds only if the reported inserts and removals add up to the adapter's contents.
        assertEquals(3, thumbnails.itemCount)
        assertEquals(thumbnails.itemCount, notified)
    }

    /** Аргументы, которые ни один вьюер не показывает. */
    @Parcelize
    class UnknownArgs(override val id: String, override var title: String?) : ViewerArgs

    @Test
    fun `a file no viewer shows gets the stub viewer instead of closing the slider`() {
        // Arguments no viewer handles come first, at index 0, next to a normal image.
        val slider = open(ViewerSliderArgs(listOf(UnknownArgs("x", "x.bin"), image("d.png")), 0))

        assertEquals(listOf("x.bin"), slider.shownViewers())
        // The stub viewer is the resumed fragment and the slider is not finishing.
        assertTrue(slider.supportFragmentManager.fragments.any { it is StubViewer && it.isResumed })
        assertFalse(slider.isFinishing)
    }

    @Test
    fun `a tap on a toolbar menu button over an image, which handles no menu, is skipped and the slider stays open`() {
        val slider = open(ViewerSliderArgs(listOf(image("e.png")), 0))
        // One menu item with id 1 is added over an image viewer, which handles no menu.
        slider.setupToolbarMenu(listOf(HasToolbarMenu.ToolbarMenuItem(1, SbisMobileIcon.Icon.smi_DownloadWithSignatures)))
        shadowOf(Looper.getMainLooper()).idle()

        // Taps the first button in the toolbar menu container; afterwards the image is still shown
        // and the slider stays open.
        slider.findViewById<ViewGroup>(R.id.toolbarMenuContainer).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("e.png"), slider.shownViewers())
        assertFalse(slider.isFinishing)
    }
}
