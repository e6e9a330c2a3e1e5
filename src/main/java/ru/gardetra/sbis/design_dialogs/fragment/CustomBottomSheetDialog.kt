/*
 * Shows arbitrary content as a Material bottom sheet inside a full-screen dialog window. Every
 * setContentView overload goes through createContentView, which wraps the content in the
 * design_bottom_sheet container, attaches a BottomSheetBehavior and wires the outside-tap view,
 * then hands that container to the base dialog. The cancelable and close-on-touch-outside fields
 * are shared by the setters, the behavior's hideable flag and the outside-tap check, so they may
 * be changed before or after content is set. The companion resolves a default theme and builds a
 * ready-made dialog around a RecyclerView adapter.
 */
package ru.gardetra.sbis.design_dialogs.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import ru.gardetra.sbis.design.design_dialogs.databinding.DesignDialogsBottomPanelWithListBinding

/**
 * Dialog to display content in a BottomSheet.
 */
class CustomBottomSheetDialog : AppCompatDialog {

    private var cancelable = true
    /**
     * Records whether closeOnTouchOutside already holds a final value, either read from the theme
     * or set explicitly, so the theme lookup happens at most once.
     */
    private var closeOnTouchOutsideResolved = false
    private var closeOnTouchOutside = true
    /**
     * Null until createContentView runs; setCancelable uses a safe call so it also works before
     * any content is set.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * A theme of 0 makes resolveThemeResId pick the context's bottomSheetDialogTheme or a Material
     * fallback style.
     */
    @JvmOverloads
    constructor(context: Context, @StyleRes theme: Int = 0) : super(context, resolveThemeResId(context, theme)) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Passes no theme through resolveThemeResId, and copies cancelable so the behavior's hideable
     * flag later matches it.
     */
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.cancelable = cancelable
    }

    val shouldCancelOnTouchOutside: Boolean
        get() {
            if (!closeOnTouchOutsideResolved) {
                // Reads windowCloseOnTouchOutside from the dialog's theme, defaulting to true when
                // the attribute is absent; the TypedArray is recycled straight after.
                val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                closeOnTouchOutside = typedArray.getBoolean(0, true)
                typedArray.recycle()
                closeOnTouchOutsideResolved = true
            }
            return closeOnTouchOutside
        }


    private val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A sheet dragged fully away dismisses the dialog; the state is then moved off
            // STATE_HIDDEN so the behavior is not left hidden if this dialog is shown again.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
                behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    @SuppressLint("PrivateResource")
    fun createContentView(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        var contentView = view
        val container = View.inflate(context, R.layout.design_bottom_sheet_dialog, null) as ViewGroup
        // A supplied view takes precedence over layoutResId; inflating with the container as
        // parent gives proper layout params without attaching the view.
        if (layoutResId != 0 && contentView == null) {
            contentView = layoutInflater.inflate(layoutResId, container, false)
        }
        val bottomSheet: FrameLayout = container.findViewById(R.id.design_bottom_sheet)
        // Clears the sheet's own background so only the content's background is drawn.
        bottomSheet.background = null
        behavior = BottomSheetBehavior.from(bottomSheet).also {
            it.setBottomSheetCallback(bottomSheetCallback)
            // A non-cancelable dialog cannot be swiped away, and skipCollapsed makes a downward
            // drag go from expanded straight to hidden.
            it.isHideable = cancelable
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }
        if (params == null) {
            bottomSheet.addView(contentView)
        } else {
            bottomSheet.addView(contentView, params)
        }
        // touch_outside fills the area around the sheet; tapping it cancels only under the checks
        // in onTouchOutsideClick.
        container.findViewById<View>(R.id.touch_outside).setOnClickListener { onTouchOutsideClick(this, it) }
        return container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window must fill the screen so the container's outside area covers everything and
        // the sheet can sit at the bottom.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            behavior?.isHideable = cancelable
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Outside-tap cancellation needs the cancelable field to be true, because
        // onTouchOutsideClick checks it first.
        if (cancel && !cancelable) {
            cancelable = true
        }
        closeOnTouchOutside = cancel
        // Marking it resolved stops shouldCancelOnTouchOutside from overwriting the explicit value
        // with the theme's value.
        closeOnTouchOutsideResolved = true
    }

    override fun setContentView(@LayoutRes layoutResId: Int) {
        super.setContentView(createContentView(layoutResId, null, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(createContentView(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(createContentView(0, view, params))
    }

    companion object {

        private fun onTouchOutsideClick(dialog: CustomBottomSheetDialog, view: View) {
            // For example, with cancelable true and the dialog showing, a theme value of false for
            // windowCloseOnTouchOutside means a tap outside is ignored.
            if (dialog.cancelable && dialog.isShowing && dialog.shouldCancelOnTouchOutside) {
                dialog.cancel()
            }
        }

        private fun dismissOnClick(dialog: CustomBottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        fun resolveThemeResId(context: Context, theme: Int): Int {
            var themeResId = theme
            if (themeResId == 0) {
                val value = TypedValue()
                // resolveAttribute returns false when the theme lacks the attribute, and then the
                // fixed Material style is used.
                themeResId = if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) {
                    value.resourceId
                } else {
                    R.style.Theme_Design_Light_BottomSheetDialog
                }
            }
            return themeResId
        }

        /**
         * Returns the dialog unshown; the caller must call show(). The close icon calls dismiss
         * rather than cancel, so a cancel listener is not triggered, and showCloseButton false
         * hides the bottomPanelClose view.
         */
        @JvmStatic
        @JvmOverloads
        fun createBottomSheetDialog(context: Context, adapter: RecyclerView.Adapter<*>, showCloseButton: Boolean = true): CustomBottomSheetDialog {
            val dialog = CustomBottomSheetDialog(context)
            DesignDialogsBottomPanelWithListBinding.inflate(LayoutInflater.from(context), null, false).apply {
                bottomPanelCloseIcon.setOnClickListener { view -> dismissOnClick(dialog, view) }
                bottomPanelClose.isVisible = showCloseButton
                bottomPanelList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                }
            }.run {
                // Going through setContentView(view) wraps the list panel in the bottom sheet
                // container.
                dialog.setContentView(root)
            }
            return dialog
        }
    }
}
