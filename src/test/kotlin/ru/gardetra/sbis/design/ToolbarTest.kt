/*
 * Checks the toolbar module in three parts: a Toolbar built from attributes, a Toolbar without
 * attributes inside a themed activity, and SbisAppBarLayout with CollapsingToolbarLayout and the
 * color update functions. The first two tests read panel visibility, text and layout bounds, and
 * they count clicks. The second test sends real touch events, so the click passes through the
 * view's own touch handling. The third switches collapsibility on and off and compares colors and
 * icon properties between light and dark ColorModel values.
 */
package ru.gardetra.sbis.design

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.storekeeper.R as AppR
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.util.ToolbarTabFormat
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.color.CollapsingLayoutColorUpdateFunction
import ru.gardetra.sbis.design.toolbar.appbar.color.ToolbarColorUpdateFunction
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {

    @Test
    fun `toolbar built from attributes shows its panels and hides what the attributes hide`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.leftIconText, SbisMobileIcon.Icon.smi_arrowBack.asString())
            .addAttribute(R.attr.leftTextText, "Документы")
            .addAttribute(R.attr.rightIcon1Text, SbisMobileIcon.Icon.smi_navBarPlus.asString())
            .addAttribute(R.attr.rightPanel2Visibility, "gone")
            .build()
        // The icon attributes take glyph strings from SbisMobileIcon; rightPanel2Visibility set to
        // gone hides only that panel.
        val toolbar = Toolbar(themedContext(), attrs)
        assertEquals("Документы", toolbar.leftText.text.toString())
        assertTrue(toolbar.leftIcon.visibility == View.VISIBLE && toolbar.rightIcon1.visibility == View.VISIBLE)
        assertEquals(View.GONE, toolbar.rightPanel2.visibility)

        var backs = 0
        toolbar.leftPanel.setOnClickListener { backs++ }
        toolbar.leftPanel.performClick()
        assertEquals(1, backs)
        toolbar.subtitle = "Склад"
        // Setting a subtitle makes the centre text visible.
        assertEquals(View.VISIBLE, toolbar.centerText.visibility)
        toolbar.layoutAndDraw(720, 200)
        // After layout, the left panel starts at 0 and the first right panel ends within the
        // toolbar width.
        assertTrue(toolbar.rightPanel1.right <= toolbar.width && toolbar.leftPanel.left == 0)
        // The default tab format turns 0 into an empty string.
        assertEquals("", ToolbarTabFormat.DEFAULT_TAB_FORMAT.apply(0))
    }

    @Test
    fun `a toolbar without attributes shows back and its title, and a touch on the arrow reaches a handler set on the whole bar`() {
        // The theme is set before setup, so a toolbar created from this activity takes its styles
        // from StorekeeperTheme.
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).also { it.get().setTheme(AppR.style.StorekeeperTheme) }.setup()
        val activity = screen.get()
        val toolbar = Toolbar(activity).apply { title = "Смена пароля" }
        var backs = 0
        toolbar.setOnClickListener { backs++ }
        activity.setContentView(toolbar)
        shadowOf(Looper.getMainLooper()).idle()
        // Even without attributes, the toolbar shows a non-blank back icon and the title text.
        assertTrue(toolbar.leftIcon.isShown && toolbar.leftIcon.text.isNotBlank() && toolbar.leftText.isShown)
        // The icon's bounds are relative to the left panel, so the panel's left is added to get
        // the x of the icon's centre in toolbar coordinates.
        val x = toolbar.leftPanel.left + toolbar.leftIcon.left + toolbar.leftIcon.width / 2f
        // A down event followed by an up event at the icon's centre, at mid-height, forms a tap on
        // the whole toolbar; the listener set on the toolbar must count it once.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { toolbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, toolbar.height / 2f, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backs)
        screen.destroy()
    }

    @Test
    fun `app bar stops collapsing when asked and its collapsing layout recolors the subtitle`() {
        val appBar = SbisAppBarLayout(themedContext())
        val collapsing = CollapsingToolbarLayout(themedContext())
        appBar.addView(collapsing, AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, 300).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        })
        appBar.setCollapsible(false)
        // setCollapsible(false) sets the child's scroll flags to 0, and setCollapsible(true) makes
        // them non-zero again.
        assertEquals(0, (collapsing.layoutParams as AppBarLayout.LayoutParams).scrollFlags)
        appBar.setCollapsible(true)
        assertTrue((collapsing.layoutParams as AppBarLayout.LayoutParams).scrollFlags != 0)

        collapsing.subtitle = "Приход"
        // The subtitle is read as the first TextView child of the collapsing layout.
        val subtitle = (0 until collapsing.childCount).map(collapsing::getChildAt).filterIsInstance<android.widget.TextView>().first()
        CollapsingLayoutColorUpdateFunction.updateColorModel(collapsing, ColorModel(darkText = false))
        val light = subtitle.currentTextColor
        CollapsingLayoutColorUpdateFunction.updateColorModel(collapsing, ColorModel(darkText = true))
        // The light and dark color models must give different subtitle text colors.
        assertTrue(light != subtitle.currentTextColor)
        val bar = androidx.appcompat.widget.Toolbar(themedContext())
        ToolbarColorUpdateFunction().updateColorModel(bar, ColorModel(darkText = false))
        val lightIcon = bar.navigationIcon as IconicsDrawable
        ToolbarColorUpdateFunction().updateColorModel(bar, ColorModel(darkText = true))
        val darkIcon = bar.navigationIcon as IconicsDrawable
        // The navigation icon is an IconicsDrawable whose default color differs between the two
        // models.
        assertTrue(lightIcon.colorList!!.defaultColor != darkIcon.colorList!!.defaultColor)
        // Only the light-text model gives the icon a shadow.
        assertTrue(lightIcon.shadowRadiusPx > 0f && darkIcon.shadowRadiusPx == 0f)
        // In both models the icon's width equals the toolbar_icon_text_size dimension.
        assertEquals(bar.resources.getDimensionPixelSize(R.dimen.toolbar_icon_text_size), darkIcon.intrinsicWidth)
        appBar.model = AppBarModel(ColorBackground(0xFF1565C0.toInt()))
        // A model with a color background is set, and the app bar is then laid out and drawn,
        // which must not throw.
        appBar.layoutAndDraw(720, 400)
    }
}
