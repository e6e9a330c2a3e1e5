package ru.gardetra.sbis.swipeablelayout.swipeablevm

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import android.util.TypedValue
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.ColorfulMenuItemIcon
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.view.SwipeMenuItemView

/**
 * Адаптеры data-binding строки со свайпом.
 */
object SwipeableLayoutBindingUtils {

    /**
     * Связать строку с её вью-моделью: меню, запрет свайпа, состояние (открыто/закрыто) и его изменения,
     * удаление свайпом (только у строки, в меню которой есть пункт удаления: удаляет его действие).
     */
    @JvmStatic
    @BindingAdapter("swipeableViewModel")
    fun setSwipeableViewModel(layout: SwipeableLayout, viewModel: SwipeableVm?) {
        (layout.getTag(R.id.swipeable_layout_state_callback) as? StateCallback)?.unbind()
        // A reused row does not keep the dismissal of the row it showed before.
        layout.releaseListeners()
        viewModel ?: return
        viewModel.swipeMenu?.let { layout.menu = it }
        layout.isDragLocked = viewModel.isDragLocked
        StateCallback(layout, viewModel).also { layout.setTag(R.id.swipeable_layout_state_callback, it) }.apply()
        layout.stateChangeListener = SwipeableLayout.StateChangeListener { newState ->
            viewModel.stateChangeListener?.onStateChanged(newState) ?: viewModel.state.set(SwipeState(newState, false))
        }
        val removeOption = viewModel.swipeMenu?.menuItems.orEmpty().firstOrNull { (it as? DefaultMenuItem)?.isRemoveOption == true }
        if (!viewModel.isSwipeToDismissLocked && removeOption != null) {
            layout.setCancellableDismissListener(viewModel.uuid) { viewModel.onDismissed.run(); removeOption.action() }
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

    /** Иконка пункта: символ из атрибута темы иконки [icon], без него - [iconText]. */
    @JvmStatic
    fun setSwipeMenuItemIcon(view: SwipeMenuItemView, icon: ColorfulMenuItemIcon?, iconText: String?) {
        val value = TypedValue()
        val fromTheme = icon?.takeIf { view.context.theme.resolveAttribute(it.iconAttr, value, true) }?.let { value.string }
        view.iconText = fromTheme ?: iconText
    }

    /** Цвет иконки пункта из атрибута темы [colorAttr], 0 - цвет не меняется. */
    @JvmStatic
    fun setSwipeMenuIconColor(view: SwipeMenuItemView, @AttrRes colorAttr: Int) {
        if (colorAttr != 0) view.iconTextColor = ThemeUtil.getThemeColorInt(view.context, colorAttr)
    }

    /** Фон пункта - цвет иконки [icon] из темы, без иконки фон не меняется. */
    @JvmStatic
    fun setSwipeMenuItemBackground(view: SwipeMenuItemView, icon: ColorfulMenuItemIcon?) {
        icon ?: return
        view.setBackgroundColor(ThemeUtil.getThemeColorInt(view.context, icon.colorAttr))
    }
}

/**
 * Переводит строку в состояние, которое задано во вью-модели (например, когда помощник списка закрывает
 * прочие строки), пока строка показывает эту вью-модель.
 */
private class StateCallback(
    private val layout: SwipeableLayout,
    private val viewModel: SwipeableVm
) : Observable.OnPropertyChangedCallback() {

    init {
        viewModel.state.addOnPropertyChangedCallback(this)
    }

    fun unbind() = viewModel.state.removeOnPropertyChangedCallback(this)

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = apply()

    fun apply() {
        val target = viewModel.state.get() ?: return
        if (target.state == layout.state) return
        val listener = layout.stateChangeListener
        layout.stateChangeListener = null
        if (target.state.isMenuOpeningOrOpen) layout.open(target.isAnimated) else if (target.state == SwipeableLayout.CLOSED) layout.close(target.isAnimated)
        layout.stateChangeListener = listener
    }
}

/** Открыто ли меню (или открывается). */
private val Int.isMenuOpeningOrOpen: Boolean get() = this == SwipeableLayout.MENU_OPENING || this == SwipeableLayout.MENU_OPEN
