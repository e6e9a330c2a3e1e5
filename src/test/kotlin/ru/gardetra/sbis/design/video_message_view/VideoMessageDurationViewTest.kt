package ru.gardetra.sbis.design.video_message_view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoMessageDurationViewTest {

    private fun VideoMessageDurationView.picture(): Bitmap {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        return Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    @Test
    fun `duration view shows the time and marks playback with bars instead of the dot`() {
        val view = VideoMessageDurationView(themedContext())
        view.setDuration(125)
        assertEquals(" 2:05", (view.getChildAt(0) as TextView).text.toString())

        val stopped = view.picture()
        view.changeStatus(State.PLAYING)
        val playing = view.picture()
        view.changeStatus(State.PAUSED)
        val paused = view.picture()
        view.changeStatus(State.DEFAULT)

        assertFalse(stopped.sameAs(playing))
        assertFalse(stopped.sameAs(paused))
        assertTrue(stopped.sameAs(view.picture()))
    }
}
