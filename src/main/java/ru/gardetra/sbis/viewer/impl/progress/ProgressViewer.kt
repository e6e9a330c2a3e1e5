/*
 * A fragment that inflates the viewer_progress_viewer layout while acting as a Viewer and as
 * dialog Content. newInstance stores the args under "viewer_args", and viewerArgs reads them back
 * lazily as a plain ViewerArgs.
 */
package ru.gardetra.sbis.viewer.impl.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

class ProgressViewer : BaseFragment(), Viewer, Content {

    override val viewerArgs: ViewerArgs by lazy {
        // This reads with the same string literal that newInstance writes, so renaming only one of
        // them makes checkNotNull throw.
        checkNotNull(requireArguments().getParcelable<ViewerArgs>("viewer_args"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.viewer_progress_viewer, container, false)

    /**
     * Each resume re-enables swipe-back in the enclosing ViewerSlider, if there is one.
     */
    override fun onResume() {
        super.onResume()
        // Включить свайп контента
        ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)?.dispatchSwipeBackEnabled(true)
    }

    override fun onCloseContent() {
        super<Content>.onCloseContent()
    }

    companion object {

        /**
         * This takes only ProgressViewerArgs, though viewerArgs is typed as the wider ViewerArgs.
         */
        fun newInstance(args: ProgressViewerArgs) =
            ProgressViewer().apply {
                arguments = Bundle().apply {
                    putParcelable("viewer_args", args)
                }
            }
    }
}
