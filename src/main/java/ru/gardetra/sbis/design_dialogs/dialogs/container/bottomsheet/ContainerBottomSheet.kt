/*
 * Bottom-sheet container. Its builder-style setters store options in the fragment arguments, so
 * the options survive recreation, and onStart reads them back to pin the dialog window to the
 * bottom at full width. A non-instant sheet with a progress mode above zero wraps the hidden
 * container view in a frame with a centered spinner. showContent then reveals the content through
 * the base class and hides the spinner. Options that were never set keep the window defaults,
 * because onStart applies them only when their keys are present or true.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment

/**
 * Контейнер-шторка: контент прижат к нижнему краю экрана на всю ширину.
 */
open class ContainerBottomSheet : BaseContainerDialogFragment() {

    /** Показывать контент сразу (true) или после showContent (false). */
    fun instant(instant: Boolean): ContainerBottomSheet = apply { isInstant = instant }

    /** Закрывается ли шторка по "назад" и касанию вне её. */
    fun cancelable(value: Boolean): ContainerBottomSheet = apply { isCancelable = value }

    /** Режим клавиатуры окна (WindowManager.LayoutParams.SOFT_INPUT_*). */
    fun softInputMode(mode: Int): ContainerBottomSheet = apply { getArgs().putInt(ARG_SOFT_INPUT, mode) }

    /** Закрывается ли шторка касанием за пределами контента. */
    fun cancelableOnContentClick(value: Boolean): ContainerBottomSheet =
        apply { getArgs().putBoolean(ARG_CANCELABLE_ON_CONTENT_CLICK, value) }

    /** Разворачивать ли шторку на весь экран в альбомной ориентации. */
    fun fullScreenInLandscape(value: Boolean): ContainerBottomSheet =
        apply { getArgs().putBoolean(ARG_FULLSCREEN_LANDSCAPE, value) }

    /** Прятать ли системные панели, пока шторка открыта. */
    fun immersiveFullscreen(value: Boolean): ContainerBottomSheet =
        apply { getArgs().putBoolean(ARG_IMMERSIVE_FULLSCREEN, value) }

    /** Режим индикатора загрузки: при [mode] > 0 не мгновенная шторка показывает его, пока контент не вызовет showContent. */
    fun progressMode(mode: Int): ContainerBottomSheet = apply { getArgs().putInt(ARG_PROGRESS_MODE, mode) }

    /** Вид шторки: в виде подвижной панели окно прозрачно, фон рисует контент. */
    fun setVisualMode(mode: MovablePanelVisualMode): ContainerBottomSheet =
        apply { getArgs().putBoolean(ARG_MOVABLE_PANEL_MODE, true) }

    /**
     * Set only when the progress wrapper is built; otherwise it stays null and showContent skips
     * it.
     */
    private var progressView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Instant sheets, and sheets whose progress mode is 0 or absent (getInt returns 0), return
        // the base view unchanged. For example, instant(false).progressMode(1) gets the wrapper.
        if (isInstant || getArgs().getInt(ARG_PROGRESS_MODE) <= 0) return view
        // The base view stays the containerView and remains INVISIBLE, so only the spinner is seen
        // until showContent. The content fragment still finds its container id inside this
        // wrapper.
        return FrameLayout(inflater.context).apply {
            addView(view)
            progressView = ProgressBar(inflater.context).also {
                addView(it, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            }
        }
    }

    override fun showContent() {
        super.showContent()
        // GONE rather than INVISIBLE, so the spinner no longer takes part in the frame's layout
        // once the content appears.
        progressView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to a destroyed view; a new
        // spinner is made if the view is created again.
        progressView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The orientation is read on every start, so after a rotation the height follows the new
        // configuration.
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Landscape full screen is on by default, and only fullScreenInLandscape(false) turns it
        // off. In portrait the sheet never takes the full height.
        val fullScreen = landscape && getArgs().getBoolean(ARG_FULLSCREEN_LANDSCAPE, true)
        // Touch-outside cancel is changed only when the option was given, and it also needs
        // isCancelable. For example, cancelable(false) with cancelableOnContentClick(true) gives
        // false.
        if (getArgs().containsKey(ARG_CANCELABLE_ON_CONTENT_CLICK)) {
            dialog?.setCanceledOnTouchOutside(isCancelable && getArgs().getBoolean(ARG_CANCELABLE_ON_CONTENT_CLICK))
        }
        dialog?.window?.apply {
            // Bottom gravity plus a MATCH_PARENT width makes the sheet span the bottom edge; the
            // height is WRAP_CONTENT unless fullScreen is true.
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The containsKey guard keeps the theme's keyboard mode when none was set, because 0
            // is itself a valid SOFT_INPUT value.
            if (getArgs().containsKey(ARG_SOFT_INPUT)) setSoftInputMode(getArgs().getInt(ARG_SOFT_INPUT))
            if (getArgs().getBoolean(ARG_IMMERSIVE_FULLSCREEN)) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // A transparent window background leaves drawing the sheet's background to the
            // content.
            if (getArgs().getBoolean(ARG_MOVABLE_PANEL_MODE)) setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private companion object {
        const val ARG_PROGRESS_MODE = "ContainerBottomSheet.PROGRESS_MODE"
        const val ARG_SOFT_INPUT = "ContainerBottomSheet.SOFT_INPUT"
        const val ARG_FULLSCREEN_LANDSCAPE = "ContainerBottomSheet.FULLSCREEN_LANDSCAPE"
        const val ARG_CANCELABLE_ON_CONTENT_CLICK = "ContainerBottomSheet.CANCELABLE_ON_CONTENT_CLICK"
        const val ARG_IMMERSIVE_FULLSCREEN = "ContainerBottomSheet.IMMERSIVE_FULLSCREEN"
        const val ARG_MOVABLE_PANEL_MODE = "ContainerBottomSheet.MOVABLE_PANEL_MODE"
    }
}
