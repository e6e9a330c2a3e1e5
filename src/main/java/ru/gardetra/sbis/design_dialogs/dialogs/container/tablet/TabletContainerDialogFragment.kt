/*
 * Tablet dialog container whose window settings come from a VisualParams stored in the fragment
 * arguments, with default VisualParams when none was set. On each start it resolves the width in
 * pixels and applies gravity, keyboard mode, dim, background and elevation to the dialog window.
 * It then sets touch-outside cancel and the root view's minimum width.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment

/**
 * Контейнер-окно для планшета: положение и ширина окна задаются [VisualParams].
 */
open class TabletContainerDialogFragment : BaseContainerDialogFragment() {

    /** Показывать контент сразу (true) или после showContent (false). */
    fun setInstant(instant: Boolean): TabletContainerDialogFragment = apply { isInstant = instant }

    /** Закрывается ли окно по "назад" и касанию вне его. */
    fun setCancelableContainer(cancelable: Boolean): TabletContainerDialogFragment = apply { isCancelable = cancelable }

    /** Задать параметры окна. */
    fun setVisualParams(params: VisualParams): TabletContainerDialogFragment =
        apply { getArgs().putParcelable(ARG_PARAMS, params) }

    /**
     * The one-argument getParcelable is used, hence the suppression. With no stored params, the
     * defaults give a centered, dimmed window sized to its content.
     */
    @Suppress("DEPRECATION")
    protected val visualParams: VisualParams
        get() = getArgs().getParcelable(ARG_PARAMS) ?: VisualParams()

    override fun onStart() {
        super.onStart()
        val params = visualParams
        val density = resources.displayMetrics.density
        // Width priority is the fixed dimension resource, then width in dp, then WRAP_CONTENT. For
        // example, width 320 at density 2.0 gives 640 px, and when fixedWidthRes is set the width
        // value is ignored.
        val width = if (params.fixedWidthRes != 0) {
            resources.getDimensionPixelSize(params.fixedWidthRes)
        } else if (params.width > 0) {
            (params.width * density).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.apply {
            setGravity(params.gravity)
            // The height always wraps the content; only the width comes from params.
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A value of 0 means the mode was not set, so the theme's keyboard mode is kept.
            if (params.softInputMode != 0) setSoftInputMode(params.softInputMode)
            if (!params.isDimEnabled) clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            if (params.isTransparentWindowBackground) setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Elevation is given in dp, so 8 at density 2.0 becomes 16 px. It is set on every
            // start, even when it is 0.
            decorView.elevation = params.elevation * density
        }
        // Cancel on outside touch needs all three: a cancelable container, cancel on dim click and
        // dismiss on touch outside. Any one of them being false disables it.
        dialog?.setCanceledOnTouchOutside(isCancelable && params.isCancelOnDimClickEnabled && params.isDismissOnTouchOutside)
        // minWidth applies to the fragment's root view, not to the window, and is converted from
        // dp the same way as width.
        if (params.minWidth > 0) view?.minimumWidth = (params.minWidth * density).toInt()
    }

    private companion object {
        const val ARG_PARAMS = "TabletContainerDialogFragment.VISUAL_PARAMS"
    }
}
