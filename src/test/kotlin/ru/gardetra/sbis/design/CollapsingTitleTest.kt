/*
 * Builds a collapsing app bar by hand and checks how the person photo passes between the
 * background and the title view as the bar expands and collapses. The nesting is a parallax photo
 * and a pinned title view inside CollapsingToolbarLayout, inside SbisAppBarLayout, inside
 * CoordinatorLayout. The app bar finds both views through the ids named in its attributes, and its
 * model supplies the title, the collapsed subtitle and the photo data. Every state change is
 * followed by a layout and 500 ms of main-looper time, so the offset is applied before alpha and
 * scale are read.
 */
package ru.gardetra.sbis.design

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams as CollapsingParams
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarContent
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

@RunWith(RobolectricTestRunner::class)
class CollapsingTitleTest {

    @Test
    fun `person app bar hands the photo from the background to the title view as it collapses and back`() {
        val context = themedContext()
        // The attributes name the title view and the image by id. Those ids are set on the views
        // below before the views are added.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.SbisAppBarLayout_titleView, "@android:id/title")
            .addAttribute(R.attr.SbisAppBarLayout_image, "@android:id/icon")
            .build()
        val appBar = SbisAppBarLayout(context, attrs)
        // With EXIT_UNTIL_COLLAPSED below, the bar stops scrolling when 100 pixels of the
        // collapsing layout remain.
        val collapsing = CollapsingToolbarLayout(context).apply { minimumHeight = 100 }
        val photo = PersonView(context).apply { id = android.R.id.icon }
        val titleView = SbisTitleView(context).apply { id = android.R.id.title }
        // The photo is 200 pixels square, which is the base for the scale checked later.
        collapsing.addView(photo, CollapsingParams(200, 200).apply {
            collapseMode = CollapsingParams.COLLAPSE_MODE_PARALLAX
        })
        collapsing.addView(titleView, CollapsingParams(400, 100).apply {
            collapseMode = CollapsingParams.COLLAPSE_MODE_PIN
        })
        // The bar is 400 pixels tall and scrolls until it is collapsed.
        appBar.addView(collapsing, AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, 400).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        })
        // AppBarLayout's offset behaviour needs a CoordinatorLayout parent.
        val screen = CoordinatorLayout(context)
        screen.addView(appBar, CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT))

        appBar.model = AppBarModel(content = AppBarContent(
            title = "Иванов Пётр", collapsedSubtitle = "Кладовщик",
            photoData = PersonData(initialsStubData = InitialsStubData("ИП"))
        ))
        // Setting the model fills both the background photo and the title view's own image.
        val helper = titleView.getAppBarTitleViewHelper()
        assertTrue(helper.hasImage() && photo.shapedDrawer != null)
        assertEquals("Иванов Пётр", collapsing.title.toString())
        // Child 1 of the title view holds the texts, and its child 1 is the subtitle. Child 0 of
        // the title view is the small image whose alpha is checked.
        val titleTexts = (titleView.getChildAt(1) as android.view.ViewGroup)
        assertEquals("Кладовщик", (titleTexts.getChildAt(1) as TextView).text.toString())

        fun moveTo(expanded: Boolean) {
            // Moves without animation, then lays out at 720 by 1200 and runs 500 ms of looper
            // time, so the new offset reaches the photo and the title.
            appBar.setExpanded(expanded, false)
            screen.layoutAndDraw(720, 1200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        moveTo(expanded = true)
        // Expanded: the background photo is fully shown at scale 1, and the title view's small
        // image is hidden.
        assertEquals(1f, photo.alpha)
        assertEquals(0f, titleView.getChildAt(0).alpha)
        assertEquals(1f, photo.scaleX)

        moveTo(expanded = false)
        // Collapsed: the title view shows the small photo and the subtitle, the background photo has shrunk to the collapsed size.
        assertEquals(0f, photo.alpha)
        assertEquals(1f, titleView.getChildAt(0).alpha)
        assertEquals(1f, titleTexts.getChildAt(1).alpha)
        val collapsedSize = context.resources.getDimensionPixelSize(R.dimen.toolbar_collapsed_image_size)
        // The photo scales to the collapsed image size divided by its 200-pixel side. For example,
        // a 40-pixel dimension would give 0.2.
        assertEquals(collapsedSize / 200f, photo.scaleX, 0.01f)

        moveTo(expanded = true)
        assertEquals(1f, photo.alpha)
        // Expanding again hides the subtitle and restores the photo's alpha, scale and visibility.
        assertEquals(0f, titleTexts.getChildAt(1).alpha)
        assertEquals(1f, photo.scaleX, 0.01f)
        assertEquals(View.VISIBLE, photo.visibility)
    }
}
