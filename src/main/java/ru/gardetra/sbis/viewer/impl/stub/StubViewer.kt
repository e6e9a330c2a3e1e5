/*
 * A viewer fragment that only inflates a fixed layout. It reads its ViewerArgs from the fragment
 * arguments that newInstance writes. On each resume it tells an enclosing ViewerSlider container,
 * if one is found, that horizontal swipes may page the slider.
 */
package ru.gardetra.sbis.viewer.impl.stub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

class StubViewer: BaseFragment(), Viewer, Content {

    /**
     * This is read lazily on first access, so viewerArgs must not be read before arguments are
     * set. A missing entry throws IllegalStateException through error.
     */
    private val viewerArgsLazy: Lazy<ViewerArgs> = lazy {
        requireArguments().getParcelable<ViewerArgs>(ARGS_KEY) ?: error("Required value was null.")
    }

    override val viewerArgs: ViewerArgs
        get() =  viewerArgsLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.stub_viewer_fragment, container, false)

    override fun onResume() {
        super.onResume()
        // устанавливаем флаг на возможность скролла слайдера горизонтальными свайпами по канвасу вьювера
        ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)?.dispatchSwipeBackEnabled(true)
    }

    override fun onCloseContent() {
        super<Content>.onCloseContent()
    }

    companion object {
        private const val ARGS_KEY = "viewer_args"

        /**
         * The args are stored under ARGS_KEY in the fragment arguments, which the framework keeps
         * across fragment recreation, and that is where viewerArgsLazy reads them back.
         */
        fun newInstance(args: ViewerArgs) = StubViewer().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_KEY, args)
            }
        }
    }
}
