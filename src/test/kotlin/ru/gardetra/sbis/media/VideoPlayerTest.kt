/*
 * Checks MediaFeatureImpl. The upper-case MP4 extension counts as a supported video and pdf does
 * not. playVideoByUri hands a local file to another activity through a VIEW intent with a content
 * URI and a video MIME type.
 */
package ru.gardetra.sbis.media

import android.content.Intent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.media.contract.MediaFeatureImpl

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun `a video file is handed to the device player, other files are not videos`() {
        val app = RuntimeEnvironment.getApplication()
        val player = MediaFeatureImpl()
        assertTrue(player.isSupportedFormat("MP4"))
        assertFalse(player.isSupportedFormat("pdf"))

        // The file holds 16 zero bytes; only the intent it leads to is checked, not its content.
        val clip = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        player.playVideoByUri(app, clip.path, "clip.mp4", true)

        // Robolectric records started activities instead of launching them, so the intent can be
        // inspected. The content scheme shows the path is not passed as a file URI.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("content", started.data!!.scheme)
        assertEquals("video/mp4", started.type)
    }
}
