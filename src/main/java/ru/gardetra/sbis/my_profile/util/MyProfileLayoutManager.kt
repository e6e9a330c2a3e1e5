package ru.gardetra.sbis.my_profile.util

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.scroll_to_top.AbstractScrollToTopHelper
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/** Дефолтный [androidx.recyclerview.widget.RecyclerView.LayoutManager] для экрана профиля. Не даёт дочерним View
 * с фокусом влиять на прокрутку. */
internal class MyProfileLayoutManager(
    context: Context,
    scrollHelper: ScrollHelper? = null,
    scrollToTopHelper: AbstractScrollToTopHelper? = null
) : PaginationLayoutManager(context, scrollHelper, scrollToTopHelper) {

    /**
     * Returning true marks the focus request as handled, so a focused child does not scroll the
     * list by itself.
     */
    override fun onRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?) = true

    /**
     * Returning null means RecyclerView sees no focused child when laying out.
     */
    override fun getFocusedChild(): View? = null

    /**
     * Если фокус на каком-либо редактируемом View находится в нижней части экрана, то надо
     * прокрутить RecyclerView, чтобы сфокусированное View находилось выше над клавиатурой.
     *
     * @param focusedView фокус, вьюха, к которой необходимо поднять
     * @param keyboardHeight высота клавиатуры
     */
    fun scrollToFocusedView(focusedView: View, keyboardHeight: Int): Boolean? = recyclerView?.run {
        // Posted so the scroll runs after the current layout pass. The result is null when no
        // RecyclerView is attached, otherwise whether posting succeeded.
        post {
            scrollRecyclerToShowView(
                focusedView, keyboardHeight, this
            )
        }
    }

    companion object {
        /**
         * Функция прокручивает RecyclerView, чтобы сфокусированное View находилось выше над клавиатурой.
         *
         * Вычисляет место на экране, где находится View, при помощи вызова метода [View.getLocationOnScreen].
         * Берем координату по вертикали и добавляем к ней высоту самой вью, затем вычитаем
         * разность высоты экрана и высоты клавиатуры.
         *
         * @param focusedView фокус, вьюха, к которой необходимо поднять
         * @param keyboardHeight высота клавиатуры
         * @param recyclerView RecyclerView, который содержит фокусируемую вьюху
         */
        private fun scrollRecyclerToShowView(focusedView: View, keyboardHeight: Int, recyclerView: RecyclerView) {
            val location = IntArray(2)
            val screenSizeInfo = DeviceUtils.getScreenHeightInPx(focusedView.context) - keyboardHeight
            focusedView.getLocationOnScreen(location)
            // Scrolls by how far the view's bottom lies below the keyboard's top. For example,
            // with a 2000 px screen, an 800 px keyboard and a view at 1500 px that is 100 px tall,
            // the list scrolls by 1600 - 1200 = 400 px. A negative result scrolls the other way.
            recyclerView.smoothScrollBy(0, location[1] + focusedView.height - screenSizeInfo)
        }
    }
}
