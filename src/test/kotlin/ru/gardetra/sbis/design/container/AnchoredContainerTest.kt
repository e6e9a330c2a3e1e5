/*
 * Robolectric tests place an SbisContainerImpl next to an anchor view with AnchorVerticalLocator
 * and AnchorHorizontalLocator. Each test puts a 100x40 button at a chosen spot in a
 * FragmentActivity and shows a container whose content is a TextView 60 px wide with a given
 * height. It then compares the content frame's x and y with the anchor's rectangle in decor-view
 * coordinates. The cases cover placement below the anchor, a flip to above it near the bottom
 * edge, and the conversation-registry setup that puts tall content beside the anchor. The first
 * case also checks the cutout of the dimming overlay.
 */
package ru.gardetra.sbis.design.container

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.configureForConversationRegistry
import ru.gardetra.sbis.design.container.view.OverlayWithRectView
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class AnchoredContainerTest {

    /**
     * Screens opened by a test are closed after it.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity.
     */
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Кнопка-якорь размером 100x40 в точке ([left], [top]) экрана. */
    private fun anchorAt(left: Int, top: Int): Button {
        // The anchor gets a generated id because both locators find the anchor by id.
        val anchor = Button(screen).apply { id = View.generateViewId() }
        screen.setContentView(FrameLayout(screen).apply {
            addView(anchor, FrameLayout.LayoutParams(100, 40).apply { leftMargin = left; topMargin = top })
        })
        // Idling lets the activity lay out the anchor before its position is read.
        idle()
        return anchor
    }

    /** Показывает контейнер с контентом высотой [height] у якоря [anchor]; возвращает рамку контента. */
    private fun show(
        anchor: View,
        height: Int,
        dimType: DimType = DimType.CUTOUT,
        configure: (AnchorVerticalLocator, AnchorHorizontalLocator) -> Unit = { _, _ -> }
    ): View {
        // This factory produces the content view, sized through layoutParams to 60 px wide and the
        // requested height.
        val creator = object : ContentCreator<Content> {
            override fun createContent() = object : ViewContent {
                override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View =
                    TextView(container.context).apply {
                        text = "Меню"
                        layoutParams = ViewGroup.LayoutParams(60, height)
                    }
            }
        }
        // Both locators are bound to the anchor id; configure can still change them before the
        // container is shown.
        val vertical = AnchorVerticalLocator(anchor.id)
        val horizontal = AnchorHorizontalLocator(HorizontalAlignment.LEFT, anchor.id)
        configure(vertical, horizontal)
        val container = SbisContainerImpl.newInstance(creator, dimType = dimType)
        container.show(screen.supportFragmentManager, horizontal, vertical)
        idle()
        idle()
        // Returns the container's content frame, whose x and y are checked against the anchor.
        return container.requireView().findViewById(R.id.sbis_container_content)
    }

    /**
     * The anchor's drawing rectangle is converted from its own coordinates into the decor view's,
     * the space the tests compare the frame's position against.
     */
    private fun anchorRect(anchor: View) = Rect().also {
        anchor.getDrawingRect(it)
        (screen.window.decorView as ViewGroup).offsetDescendantRectToMyCoords(anchor, it)
    }

    @Test
    fun `container is placed under its anchor, left-aligned, and dims the screen around the anchor`() {
        val anchor = anchorAt(30, 50)
        val frame = show(anchor, height = 80)
        val rect = anchorRect(anchor)

        // Placed below: the content's top equals the anchor's bottom. Left alignment: its x equals
        // the anchor's left edge.
        assertEquals(rect.bottom.toFloat(), frame.y)
        assertEquals(rect.left.toFloat(), frame.x)
        // The overlay is expected to be the single OverlayWithRectView among the decor view's
        // direct children.
        val overlay = (screen.window.decorView as ViewGroup).let { root ->
            (0 until root.childCount).map(root::getChildAt).filterIsInstance<OverlayWithRectView>().single()
        }
        // The CUTOUT dim type must leave exactly one clear area, the anchor's rectangle.
        assertEquals(listOf(rect), overlay.areas.map { it.rect })
    }

    @Test
    fun `anchor near the bottom puts the container above it`() {
        val anchor = anchorAt(30, 0)
        // The anchor is moved so its top is 60 px above the bottom of the decor view; 80 px of
        // content cannot fit below a 40-px anchor there.
        val screenHeight = screen.window.decorView.height
        (anchor.layoutParams as FrameLayout.LayoutParams).topMargin = screenHeight - 60
        anchor.requestLayout()
        idle()
        // DimType.NONE is used because only position matters here.
        val frame = show(anchor, height = 80, dimType = DimType.NONE)

        // Flipped above: y is the anchor's top minus the 80-px content height.
        assertEquals((anchorRect(anchor).top - 80).toFloat(), frame.y)
    }

    @Test
    fun `in the conversation registry a container too tall for either side of the anchor goes beside it`() {
        val anchor = anchorAt(150, 50)
        val screenHeight = screen.window.decorView.height
        // The content is 20 px shorter than the screen, so it fits neither above an anchor at 50
        // px nor below it.
        val frame = show(anchor, height = screenHeight - 20, dimType = DimType.NONE) { vertical, horizontal ->
            configureForConversationRegistry(vertical, horizontal, R.dimen.container_cutout_radius)
        }
        // The gap is the same dimension that was passed to configureForConversationRegistry.
        val gap = screen.resources.getDimensionPixelSize(R.dimen.container_cutout_radius)

        // Слева выравнивание меняется на правое снаружи якоря: контент справа от него, через отступ.
        assertEquals((anchorRect(anchor).right + gap).toFloat(), frame.x)
    }
}
