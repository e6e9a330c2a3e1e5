/*
 * Fragment that previews a video stored at a local URI inside a viewer slider. Its view model has
 * one uncached source parsed from the URI string, and that same string serves as both the local
 * and the cloud attachment id. When the slider holds only this viewer, the fragment starts
 * playback during onCreate and finishes the host activity, so the preview screen itself is not
 * kept. Otherwise playback starts from the play button. Either way playback is handed to
 * viewLocalVideo together with the attachments feature dependencies.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.base.presentation.viewLocalVideo
import ru.gardetra.sbis.attachments.decl.viewer.LocalVideoViewerArgs
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localPreviewSize
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фрагмент для отображения локального файла.
 *
 */
internal class LocalVideoPreviewerFragment : BaseVideoPreviewerFragment<LocalVideoViewerArgs>(), Viewer {

    //region Жизненный цикл

    override fun createPreviewVM(): AttachmentPreviewVM {
        val uri = Uri.parse(args.localUri)
        return AttachmentPreviewVM(
            attachmentLocalId = args.localUri,
            attachmentCloudId = args.localUri,
            placeholder = null,
            sources = listOf(
                AttachmentPreviewSource(uri = uri, cached = false, size = localPreviewSize)
            ),
            autoPlayGif = false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must sit inside some container implementing ViewerSlider; otherwise
        // checkNotNull throws IllegalStateException with this message.
        val slider = checkNotNull(ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)) {
            "Any container must be an instance of ${ViewerSlider::class.java.canonicalName}"
        }
        if (slider.isOneViewer()) {
            playVideo()
            // The activity closes right after the video is launched.
            requireActivity().finish()
        }
    }

    override fun playVideo() {
        val deps = AttachmentsFeatureFacade.diComponent.dependencies()
        val slider = checkNotNull(ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)) {
            "Any container must be an instance of ${ViewerSlider::class.java.canonicalName}"
        }
        // True only when the slider is not in single-viewer mode; on the onCreate path above the
        // slider is single, so false is passed.
        val shouldStartWithOnlyContent = !slider.isOneViewer()
        viewLocalVideo(requireContext(), deps, args.localUri, shouldStartWithOnlyContent)
    }
    //endregion

    companion object {
        /**
         * Instances come from this factory, which stores the given args through initArgs before
         * returning the fragment.
         */
        fun newInstance(args: LocalVideoViewerArgs): Fragment = LocalVideoPreviewerFragment().apply {
            initArgs(args)
        }
    }

    /**
     * The Viewer interface receives the same args object that the fragment was built with.
     */
    override val viewerArgs: ViewerArgs get() = args

}
