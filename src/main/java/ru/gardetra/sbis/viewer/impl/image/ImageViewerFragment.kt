/*
 * Shows one image from ImageViewerArgs in a DocumentPreviewView and talks to the dialog container
 * that hosts it. newInstance writes the args into the arguments Bundle, and viewerArgs reads them
 * back lazily on first access. onViewCreated binds the view, applies zoomToBorders and then loads
 * the image from a URI or a bitmap, so the view must exist before loading. A single tap toggles
 * the container's immersive mode, and each resume re-enables swipe-back in the viewer slider.
 */
package ru.gardetra.sbis.viewer.impl.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_views.OnSingleTapListener
import ru.gardetra.sbis.common_views.document.DocumentPreviewView
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.ImageBitmap
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.Viewer

/**
 * Просмотрщик изображений
 *
 * @see [ImageViewerFacade]
 */
internal class ImageViewerFragment : BaseFragment(), Viewer, Content, OnSingleTapListener {

    /** Параметры для отображения */
    override val viewerArgs: ImageViewerArgs by lazy {
        // This throws if the fragment has no arguments or no VIEWER_ARGS entry, for example when
        // it is constructed directly instead of through newInstance.
        checkNotNull(requireArguments().getParcelable<ImageViewerArgs>(VIEWER_ARGS))
    }

    /**
     * This is assigned in onViewCreated, and reading it earlier throws because it is lateinit.
     */
    private lateinit var previewView: DocumentPreviewView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.image_viewer_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewView = view.findViewById(R.id.previewView)
        previewView.setOnSingleTapListener(this)
        previewView.setZoomToBorders(viewerArgs.zoomToBorders)
        loadPreview()
    }

    /** Загрузить превью */
    private fun loadPreview() {
        // Only ImageUri and ImageBitmap sources are loaded here.
        when (val source = viewerArgs.imageSource) {
            is ImageUri -> previewView.loadPreview(source.uri)
            is ImageBitmap -> previewView.loadPreview(source.bitmap)
        }
    }

    override fun onSingleTap(tappedView: View) {
        // When the container does not implement HasImmersiveMode, containerAs yields null and the
        // tap does nothing.
        ContentFragmentUtils.containerAs(this, HasImmersiveMode::class.java)?.switchImmersiveModeState()
    }

    /**
     * This runs on every resume, so returning to this page turns swipe-back on again.
     */
    override fun onResume() {
        super.onResume()
        // Включить свайп контента
        ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)?.dispatchSwipeBackEnabled(true)
    }

    /**
     * The super<Content> qualifier selects the Content interface's implementation.
     */
    override fun onCloseContent() {
        super<Content>.onCloseContent()
    }

    companion object {

        /**
         * newInstance writes under this key and viewerArgs reads from it. ProgressViewer uses the
         * same literal separately.
         */
        const val VIEWER_ARGS = "viewer_args"

        /**
         * Создание фрагмента
         */
        @JvmStatic
        fun newInstance(args: ImageViewerArgs): Fragment =
            ImageViewerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(VIEWER_ARGS, args)
                }
            }
    }
}
