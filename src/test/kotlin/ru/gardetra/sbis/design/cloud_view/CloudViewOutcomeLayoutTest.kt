/*
 * A Robolectric test with native graphics checks the outgoing-message layout
 * CloudViewOutcomeLayout, placed in a bare ViewGroup that hands its measure and layout calls to
 * it. The test fills the date, time, title, content and status views, then lays the host out at
 * exactly 1000 px wide with unbounded height. It then checks edges, baselines and the background
 * colour. After that it switches the sending state and lays out again. Native graphics mode is
 * used so that text is measured with real font metrics.
 */
package ru.gardetra.sbis.design.cloud_view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.cloud_view.layout.CloudViewOutcomeLayout
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.themedContext

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudViewOutcomeLayoutTest {

    /** Контейнер, который меряет и размещает облако его раскладкой. */
    private class Host(context: Context) : ViewGroup(context) {
        val cloud = CloudViewOutcomeLayout(this)

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The host takes whatever size the cloud layout measured, so the host's measured
            // height is the height of the whole cloud.
            cloud.measure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(cloud.measuredWidth, cloud.measuredHeight)
        }

        /**
         * The host's own bounds are passed to the cloud layout unchanged.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = cloud.layout(changed, l, t, r, b)
    }

    private fun Host.layOut() {
        // The width is exactly 1000 and the height is unspecified, so right edges are compared
        // with 1000 and the background bottom with the measured height.
        measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * This expects the background to be a GradientDrawable with a colour state list and reads that
     * list's default colour.
     */
    private fun View.color() = (background as GradientDrawable).color!!.defaultColor

    @Test
    fun `sent message lies right-aligned under its date with time and status on the title baseline`() {
        val host = Host(themedContext())
        val cloud = host.cloud
        cloud.dateView.text = "14 дек"
        cloud.timeView.text = "23:40"
        cloud.titleView.text = "Кладовщику"
        cloud.contentView.addView(TextView(host.context).apply { text = "Товар принят" })
        // The SENT state is expected to show a check mark as the status text.
        cloud.statusView.data = CloudStatusView.Data(SendingState.SENT)
        host.layOut()

        val sentColor = cloud.backgroundView.color()
        assertEquals("✓", cloud.statusView.text.toString())
        assertEquals(1000, cloud.dateView.right)
        assertEquals(1000, cloud.timeView.right)
        // The status sits directly left of the time, with no gap between them.
        assertEquals(cloud.timeView.left, cloud.statusView.right)
        // The baseline is taken in host coordinates as top plus the baseline offset; time and
        // status must share the title's baseline.
        val baseline = cloud.titleView.top + cloud.titleView.baseline
        assertEquals(baseline, cloud.timeView.top + cloud.timeView.baseline)
        assertEquals(baseline, cloud.statusView.top + cloud.statusView.baseline)
        // Текст - под заголовком, с его левого края; фон - от текста с отступом до правого края, под датой.
        assertEquals(cloud.titleView.left, cloud.contentView.left)
        assertTrue(cloud.contentView.top >= cloud.titleView.bottom)
        assertEquals(cloud.dateView.bottom, cloud.backgroundView.top)
        assertEquals(1000, cloud.backgroundView.right)
        // The background starts cloudHorizontalPadding to the left of the content.
        assertEquals(cloud.contentView.left - cloud.cloudHorizontalPadding, cloud.backgroundView.left)
        assertEquals(host.measuredHeight, cloud.backgroundView.bottom)

        // Недоставленное сообщение: статус-текст и фон ошибки, текст отходит от статуса на отступ.
        cloud.statusView.data = CloudStatusView.Data(SendingState.NEEDS_MANUAL_SEND)
        host.layOut()
        assertEquals("Не доставлено", cloud.statusView.text.toString())
        assertTrue(cloud.backgroundView.color() != sentColor)
        // In the error state the title ends cloudHorizontalPadding before the status. Its left
        // edge is therefore the status's left edge minus the padding minus the title's own width.
        assertEquals(cloud.statusView.left - cloud.cloudHorizontalPadding - cloud.titleView.measuredWidth, cloud.titleView.left)

        // IS_READ brings back the sent colour without another layout pass, so the colour is
        // expected to change as soon as the data is assigned.
        cloud.statusView.data = CloudStatusView.Data(SendingState.IS_READ)
        assertEquals(sentColor, cloud.backgroundView.color())
    }
}
