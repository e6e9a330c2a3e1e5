/*
 * Lays out PersonCollageView at 101×101 px and inspects its four SimpleDraweeView slots to check
 * which are shown and where. startFresco initializes Fresco through FrescoPlugin, with
 * authorization and native code switched off. It does so only when Fresco.hasBeenInitialized()
 * reports false, so later tests in the same process skip it.
 */
package ru.gardetra.sbis.design.profile.personcollage

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager

@RunWith(RobolectricTestRunner::class)
class PersonCollageViewTest {

    @Before
    fun startFresco() {
        // Fresco starts through its plugin, as the app starts it; this host has no native code.
        if (!Fresco.hasBeenInitialized()) {
            FrescoPlugin.customizationOptions.apply {
                authRequired = false
                nativeCodeEnabled = false
            }
            PluginManager().apply {
                registerPlugins(FrescoPlugin)
                configure(RuntimeEnvironment.getApplication())
            }
        }
    }

    /**
     * The slots are the children of the view's first child's first child. Each one is cast, so any
     * other structure fails with ClassCastException. The exact 101 px specs make the separator
     * arithmetic in the tests exact.
     */
    private fun PersonCollageView.photos(): List<SimpleDraweeView> {
        measure(View.MeasureSpec.makeMeasureSpec(101, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(101, View.MeasureSpec.EXACTLY))
        layout(0, 0, 101, 101)
        val container = (getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until container.childCount).map { container.getChildAt(it) as SimpleDraweeView }
    }

    /**
     * Bounds relative to the slot's parent, since left, top, right and bottom are parent
     * coordinates.
     */
    private fun View.bounds() = Rect(left, top, right, bottom)

    @Test
    fun `collage of three photos puts one tall photo on the left and two stacked on the right`() {
        val view = PersonCollageView(themedContext())
        val url = "https://example.invalid/previewer/r/%d/%d/photo"
        // Five persons, two with photos: both photos and one stub are shown.
        view.setDataList(List(5) { PersonData(photoUrl = if (it < 2) "$url$it.jpg" else null) })
        // Destructuring takes the four slots in child order.
        val (topLeft, topRight, bottomLeft, bottomRight) = view.photos()
        // 101 px with a 1 dp (1 px) separator: two 50 px columns, the right one split into 50 px halves.
        assertEquals(Rect(0, 0, 50, 101), topLeft.bounds())
        assertEquals(Rect(51, 0, 101, 50), topRight.bounds())
        assertEquals(Rect(51, 51, 101, 101), bottomRight.bounds())
        // With the bottom-left slot hidden, the top-left photo spans the full 101 px height.
        assertEquals(View.GONE, bottomLeft.visibility)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(topLeft, topRight, bottomRight).map { it.visibility })
    }

    @Test
    fun `collage without photos shows one placeholder over the whole view`() {
        val view = PersonCollageView(themedContext())
        // Data is one ImageData with a placeholder drawable plus one empty PersonData. Only the
        // first slot is visible, and it covers the whole 101×101 view.
        view.setDataList(listOf(ImageData(null, R.drawable.design_profile_two_persons_placeholder), PersonData()))
        val photos = view.photos()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), photos.map { it.visibility })
        assertEquals(Rect(0, 0, 101, 101), photos[0].bounds())
    }
}
