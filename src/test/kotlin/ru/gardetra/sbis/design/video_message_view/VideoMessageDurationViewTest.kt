/*
 * Robolectric tests that render VideoMessageDurationView into bitmaps and compare pixels. The
 * first test checks the duration text and that the playing and paused states change the drawing.
 * It also checks that returning to DEFAULT restores the stopped picture. The second test draws the
 * view inside a FrameLayout and checks the alpha of the pixels: some are nearly opaque, while the
 * most common value is translucent.
 */
package ru.gardetra.sbis.design.video_message_view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.media_player.data.State
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageDurationView

/**
 * NATIVE graphics mode makes Robolectric rasterize Canvas drawing, so bitmap pixels and sameAs
 * comparisons reflect what the view actually drew.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoMessageDurationViewTest {

    private fun VideoMessageDurationView.picture(): Bitmap {
        // UNSPECIFIED specs let the view choose its own size. If it measures to zero width or
        // height, Bitmap.createBitmap throws IllegalArgumentException.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        return Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    @Test
    fun `duration view shows the time and marks playback with bars instead of the dot`() {
        val view = VideoMessageDurationView(themedContext())
        // 125 seconds is 2 minutes and 5 seconds, which the text shows as " 2:05", leading space
        // included.
        view.setDuration(125)
        assertEquals(" 2:05", (view.getChildAt(0) as TextView).text.toString())

        val stopped = view.picture()
        view.changeStatus(State.PLAYING)
        val playing = view.picture()
        view.changeStatus(State.PAUSED)
        val paused = view.picture()
        view.changeStatus(State.DEFAULT)

        // sameAs compares size, config and every pixel, so any visual change between states makes
        // these false.
        assertFalse(stopped.sameAs(playing))
        assertFalse(stopped.sameAs(paused))
        // After changeStatus(DEFAULT) the picture must match the one taken before playback.
        assertTrue(stopped.sameAs(view.picture()))
    }

    @Test
    fun `duration view in its parent shows the time opaque over a translucent background`() {
        val view = VideoMessageDurationView(themedContext()).apply { setDuration(125) }
        val parent = FrameLayout(view.context).apply { addView(view) }
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // The parent is measured unspecified, so it takes the child's size and the bitmap covers
        // just the view.
        parent.measure(spec, spec)
        parent.layout(0, 0, parent.measuredWidth, parent.measuredHeight)
        val picture = Bitmap.createBitmap(parent.width, parent.height, Bitmap.Config.ARGB_8888).also { parent.draw(Canvas(it)) }
        // getPixels fills the array row by row with ARGB ints, and only the alpha channel is kept.
        val alphas = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
            .map { Color.alpha(it) }

        // The message describes the failure: at least one pixel above alpha 200 is expected, from
        // the time text.
        assertTrue("the time is drawn faded", alphas.max() > 200)
        // Takes the most frequent alpha value, which comes from the background covering most
        // pixels, and expects it between 40 and 60.
        assertTrue("the background is not translucent", alphas.groupingBy { it }.eachCount().maxBy { it.value }.key in 40..60)
    }
}
