package ru.gardetra.sbis.viewer.slider.presentation

import android.content.Context
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListSnapHelper
import ru.gardetra.sbis.viewer.slider.presentation.view.ViewerSliderToolbarMenuContainer

/** Горизонтальный список ленты превью. */
internal class ThumbnailLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)

/** Привязка ленты превью к центру: центральное превью сообщается презентеру слайдера. */
internal class ThumbnailSnapHelper(
    layoutManager: LinearLayoutManager,
    private val context: ViewerSliderActivity
) : ThumbnailListSnapHelper(layoutManager) {
    override fun onCentralItemPositionChanged(position: Int) = context.presenter.onThumbnailCentralItemChanged(position)
}

/** Отступы системных панелей при анимации клавиатуры и панелей: экран слайдера пересчитывает отступы сам. */
internal class InsetsAnimationCallback(private val activity: ViewerSliderActivity) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>) = insets
}

/** Отступы системных панелей без анимации: передаются содержимому как есть. */
internal class WindowInsetsApplier(private val activity: ViewerSliderActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat) = insets
}

/** Задать пункты меню шапки. */
internal class SetupToolbarMenuAction(private val items: List<HasToolbarMenu.ToolbarMenuItem>) : (ViewerSliderToolbarMenuContainer) -> Unit {
    override fun invoke(container: ViewerSliderToolbarMenuContainer) = container.setMenuItems(items)
}

/** Заменить пункт меню шапки. */
internal class UpdateToolbarMenuItemAction(private val item: HasToolbarMenu.ToolbarMenuItem) : (ViewerSliderToolbarMenuContainer) -> Unit {
    override fun invoke(container: ViewerSliderToolbarMenuContainer) = container.updateMenuItem(item)
}

/** Убрать пункты меню шапки. */
internal object ClearToolbarMenuAction : (ViewerSliderToolbarMenuContainer) -> Unit {
    override fun invoke(container: ViewerSliderToolbarMenuContainer) = container.clear()
}
