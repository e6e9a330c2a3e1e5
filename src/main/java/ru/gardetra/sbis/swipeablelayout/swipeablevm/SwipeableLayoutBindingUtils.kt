package ru.gardetra.sbis.swipeablelayout.swipeablevm

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * Адаптеры data-binding строки со свайпом.
 */
object SwipeableLayoutBindingUtils {

    /**
     * Связать строку с её вью-моделью: меню, запрет свайпа, состояние (открыто/закрыто) и его изменения,
     * удаление свайпом.
     */
    @JvmStatic
    @BindingAdapter("swipeableViewModel")
    fun setSwipeableViewModel(layout: SwipeableLayout, viewModel: SwipeableVm?) {
        viewModel ?: return
        viewModel.swipeMenu?.let { layout.menu = it }
        layout.isDragLocked = viewModel.isDragLocked
        layout.stateChangeListener = null
        val target = viewModel.state.get()
        if (target != null) {
            if (target.state.isMenuOpeningOrOpen) layout.open(target.isAnimated) else layout.close(target.isAnimated)
        }
        layout.stateChangeListener = SwipeableLayout.StateChangeListener { newState ->
            viewModel.stateChangeListener?.onStateChanged(newState) ?: viewModel.state.set(SwipeState(newState, false))
        }
        if (!viewModel.isSwipeToDismissLocked) {
            layout.setCancellableDismissListener(viewModel.uuid) { viewModel.onDismissed.run() }
        }
    }

    /** Меню свайпа строки. */
    @JvmStatic
    @BindingAdapter("swipeMenu")
    fun setSwipeMenu(layout: SwipeableLayout, menu: SwipeMenu<*>?) {
        menu?.let { layout.menu = it }
    }

    /** Цвет текста из ресурса цвета. */
    @JvmStatic
    @BindingAdapter("textColorRes")
    fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}

/** Открыто ли меню (или открывается). */
private val Int.isMenuOpeningOrOpen: Boolean get() = this == SwipeableLayout.MENU_OPENING || this == SwipeableLayout.MENU_OPEN
