/*
 * Full-screen video preview fragment that passes playback to an enclosing AttachmentViewer by
 * attachment id. It can also start playback on its own, but only if it has not played yet, only
 * within 400 ms after onCreate, and only when the slider holds a single viewer and the args mark
 * the format as supported. The played flag is kept in the saved state bundle, so a recreated
 * fragment that already played does not start again. Auto-play is checked both in onCreate and on
 * each args update.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewer
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider

/**
 * Класс для отображения превью видео во весь экран.
 *
 */
internal class VideoPreviewerFragment : BaseVideoPreviewerFragment<VideoPreviewerArgs>() {

    //region Поля
    private var isPlayed = false
    /**
     * onCreate resets this value, so the auto-play time window is measured from onCreate.
     */
    private var startTime = SystemClock.elapsedRealtime()
    //endregion

    //region Вспомогательные методы

    private fun isAutoPlayAllowed(): Boolean {
        if (isPlayed) return false
        // Example: args updated 300 ms after onCreate pass this check; at 500 ms auto-play is
        // refused even in a single-viewer slider.
        if (SystemClock.elapsedRealtime() - startTime <= AUTO_PLAY_ALLOWED_DELTA_MILLIS) {
            val slider = checkNotNull(ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)) {
                "Any container must be an instance of ${ViewerSlider::class.java.canonicalName}"
            }
            return slider.isOneViewer() && args.isSupportedFormat
        }
        return false
    }

    //endregion

    //region Жизненный цикл

    override fun createPreviewVM(): AttachmentPreviewVM {
        return AttachmentPreviewVM(
            attachmentId = args.id,
            placeholder = null,
            sources = args.previewSources,
            autoPlayGif = false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a bundle, as on a first creation, the comparison gives false.
        isPlayed = savedInstanceState?.getBoolean(KEY_IS_PLAYED) == true
        startTime = SystemClock.elapsedRealtime()
        if (isAutoPlayAllowed()) {
            playVideo()
        }
    }

    override fun onArgsUpdated() {
        super.onArgsUpdated()
        if (isAutoPlayAllowed()) {
            playVideo()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_IS_PLAYED, isPlayed)
        super.onSaveInstanceState(outState)
    }

    override fun playVideo() {
        // If the direct container is not an AttachmentViewer, nothing opens, yet isPlayed still
        // becomes true and blocks later auto-play.
        ContentFragmentUtils.containerAs(this, AttachmentViewer::class.java)?.openAttachment(args.id)
        isPlayed = true
    }
    //endregion

    companion object {
        private const val AUTO_PLAY_ALLOWED_DELTA_MILLIS: Long = 400
        private const val KEY_IS_PLAYED = "is_played"

        fun newInstance(args: VideoPreviewerArgs): Fragment = VideoPreviewerFragment().apply {
            initArgs(args)
        }
    }
}
