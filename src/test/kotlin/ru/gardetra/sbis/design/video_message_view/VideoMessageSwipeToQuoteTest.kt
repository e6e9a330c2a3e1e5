/*
 * Tests the swipe-to-quote behavior on a video message cloud layout, for outgoing and incoming
 * messages. A small Host ViewGroup passes its measure and layout straight to the cloud layout, so
 * the cloud's views have real positions at width 800 before the behavior is attached. Each test
 * then calls onSwipe with negative offsets and onRelease, and reads translationX and alpha of the
 * cloud's views.
 */
package ru.gardetra.sbis.design.video_message_view

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.design.video_message_view.cloud_view.layout.VideoMessageCloudViewLayout
import ru.gardetra.sbis.design.video_message_view.utils.swipe.VideoMessageSwipeToQuoteBehaviorImpl

@RunWith(RobolectricTestRunner::class)
class VideoMessageSwipeToQuoteTest {

    /** Контейнер облака видеосообщения. */
    private class Host(context: Context, outcome: Boolean) : ViewGroup(context) {
        /**
         * The cloud is built with the host as its parent. An outgoing message gets no person view,
         * while an incoming one gets a 40x40 photo view that the video is placed after.
         */
        val cloud = VideoMessageCloudViewLayout(
            this,
            videoMessageView = View(context).apply { minimumWidth = 200; minimumHeight = 200 },
            messageLayout = TextView(context).apply { text = "Распознанный текст" },
            isOutcome = outcome,
            personView = if (outcome) null else View(context).apply { minimumWidth = 40; minimumHeight = 40 }
        )

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The host's specs go unchanged to the cloud, and the host then takes the cloud's
            // measured size as its own.
            cloud.measure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(cloud.measuredWidth, cloud.measuredHeight)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = cloud.layout(changed, l, t, r, b)
    }

    private fun host(outcome: Boolean) = Host(themedContext(), outcome).apply {
        // Exact width 800 with unspecified height, then layout at the measured size, gives every
        // view its final position before any swipe.
        measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun `outgoing video message swiped to the end moves with time and status faded and quotes on release`() {
        val cloud = host(outcome = true).cloud
        // An outgoing video is aligned to the right edge of the 800-wide host.
        assertEquals(800, cloud.videoMessageView.right)
        val behavior = VideoMessageSwipeToQuoteBehaviorImpl(cloud.view.context).apply { attachView(cloud) }
        var quoted = 0
        behavior.onQuote = { quoted++ }
        // Swipe offsets below are negative multiples of this distance, so the views move left.
        val max = behavior.maxSwipeDistance.toFloat()

        // Half the maximum distance moves the video by exactly that offset and fades the time to
        // alpha 0.5, in proportion to the distance swiped.
        behavior.onSwipe(-max / 2)
        assertEquals(-max / 2, cloud.videoMessageView.translationX)
        assertEquals(0.5f, cloud.timeView.alpha, 0.01f)
        // Releasing before the maximum distance returns false and does not call onQuote.
        assertFalse(behavior.onRelease())
        assertEquals(0, quoted)

        // A swipe of three times the maximum is clamped: every listed view stops at -max, and the
        // status is fully transparent.
        behavior.onSwipe(-max * 3)
        listOf(cloud.backgroundView, cloud.titleView, cloud.videoMessageView, cloud.statusView, cloud.timeView, cloud.messageLayout)
            .forEach { assertEquals(-max, it.translationX) }
        assertEquals(0f, cloud.statusView.alpha)
        // Releasing at the maximum returns true, calls onQuote once, and puts translation and
        // alpha back to their rest values.
        assertTrue(behavior.onRelease())
        assertEquals(1, quoted)
        assertEquals(0f, cloud.videoMessageView.translationX)
        assertEquals(1f, cloud.timeView.alpha)
    }

    @Test
    fun `incoming video message moves with its author photo while time stays in place`() {
        val cloud = host(outcome = false).cloud
        // The incoming video starts at x = 40, right after the 40-wide person view.
        assertEquals(40, cloud.videoMessageView.left)
        val behavior = VideoMessageSwipeToQuoteBehaviorImpl(cloud.view.context).apply { attachView(cloud) }
        behavior.onSwipe(-10f)
        assertEquals(-10f, cloud.personView!!.translationX)
        assertEquals(-10f, cloud.videoMessageView.translationX)
        // The time view keeps translation 0 for an incoming message, while the photo and the video
        // both move by -10.
        assertEquals(0f, cloud.timeView.translationX)
    }
}
