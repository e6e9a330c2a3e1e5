/*
 * Renders ActivityStatusView into a bitmap with Robolectric's native graphics and samples its
 * centre pixel. The test checks that the measured width equals the status size dimension and that
 * three statuses draw three distinct opaque colours. It also checks that a disabled view, or the
 * UNKNOWN status, leaves the centre transparent.
 */
package ru.gardetra.sbis.design.profile.person

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityStatusViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Measures with UNSPECIFIED specs so the view takes its own preferred size, then lays out at
     * that size and reads the centre pixel. A new ARGB_8888 bitmap starts fully transparent, so an
     * undrawn centre reads as Color.TRANSPARENT.
     */
    private fun ActivityStatusView.centerColor(): Int {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap.getPixel(measuredWidth / 2, measuredHeight / 2)
    }

    @Test
    fun `status indicator has the status size, tells statuses apart and hides when disabled or unknown`() {
        val view = ActivityStatusView(context)
        val colors = listOf(ActivityStatus.ONLINE_WORK, ActivityStatus.OFFLINE_WORK, ActivityStatus.ONLINE_HOME).map {
            view.setActivityStatus(it)
            view.centerColor()
        }
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.design_profile_person_view_activity_status_size), view.measuredWidth)
        assertEquals(3, colors.toSet().size)
        assertEquals(listOf(255, 255, 255), colors.map(Color::alpha))

        // The status is still ONLINE_HOME from the loop, so only the disabled state can make the
        // centre transparent here.
        view.isEnabled = false
        assertEquals(Color.TRANSPARENT, view.centerColor())
        view.isEnabled = true
        view.setActivityStatus(ActivityStatus.UNKNOWN)
        assertEquals(Color.TRANSPARENT, view.centerColor())
    }
}
