package ru.gardetra.sbis.wizard.impl

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads

/**
 * Контейнер для фрагментов визарда.
 *
 * Отслеживает дочерние View с запущенным transition, чтобы отрисовывать исчезающие View отдельно.
 */
internal class WizardFragmentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Список дочерних View, у которых запущена transition анимация.
    private val mTransitioningFragmentViews: MutableList<View> by lazy {
        mutableListOf()
    }

    // Список дочерних View, которые уходят (исчезают) во время отрисовки
    private val mDisappearingFragmentChildren: MutableList<View> by lazy {
        mutableListOf()
    }

    // Флаг отдельной отрисовки исчезающих View: они рисуются до остальных дочерних View
    // и пропускаются при обычной отрисовке
    var drawDisappearingViewsLast: Boolean = true

    /**
     * Добавляет дочернее View в список исчезающих.
     * Если для View не запущен transition, то оно не попадает в список
     *
     * @param v - удаляемое дочернее view
     */
    fun addDisappearingChild(v: View) {
        // A view removed without a prior startViewTransition is never recorded. It is dropped
        // immediately rather than drawn separately.
        if (mTransitioningFragmentViews.contains(v)) {
            mDisappearingFragmentChildren.add(v)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Исчезающие View отрисовываются первыми, до остальных дочерних View
        if (drawDisappearingViewsLast) {
            mDisappearingFragmentChildren.forEach {
                // Calls the superclass drawChild directly, because the override below returns
                // false for these views. Disappearing views are drawn before the other children,
                // so they end up underneath them.
                super.drawChild(canvas, it, drawingTime)
            }
        }

        super.dispatchDraw(canvas)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // Исчезающие View уже отрисованы в dispatchDraw, повторно их не рисуем
        if (drawDisappearingViewsLast &&
            mDisappearingFragmentChildren.isNotEmpty() &&
            mDisappearingFragmentChildren.contains(child)
        ) {
            // The view was already drawn at the start of dispatchDraw. Drawing it here would paint
            // it twice and put it on top.
            return false
        }

        // Иначе отдаем вызов на обычную отрисовку
        return super.drawChild(canvas, child, drawingTime)
    }

    // Отлавливаем окончание работы (анимации) child
    override fun endViewTransition(view: View) {
        // Удаляем child из списка "анимируемых"
        mTransitioningFragmentViews.remove(view)

        // Если child еще в списке исчезающих, то удаляем его
        if (mDisappearingFragmentChildren.remove(view)) {
            drawDisappearingViewsLast = true
        }

        // The lists are cleared before the superclass finishes the transition, so no draw sees a
        // detached view still listed.
        super.endViewTransition(view)
    }

    // Отлавливаем начало работы (анимации)
    override fun startViewTransition(view: View) {
        // Only direct children are tracked. Calls for views from other parents are passed on
        // without being recorded.
        if (view.parent == this) {
            mTransitioningFragmentViews.add(view)
        }

        super.startViewTransition(view)
    }

     override fun removeDetachedView(child: View, animate: Boolean) {
        // Если удаление анимировано - View попадает в список исчезающих
        if (animate) {
            addDisappearingChild(child)
        }

        super.removeDetachedView(child, animate)
    }

    // Вставляем возможный Disappearing view в список
    override fun removeViewInLayout(view: View) {
        addDisappearingChild(view)

        super.removeViewInLayout(view)
    }

    override fun removeView(view: View) {
        addDisappearingChild(view)
        super.removeView(view)
    }

     override fun removeViewAt(index: Int) {
        // The view is recorded before removal, while the index still points to it.
        addDisappearingChild(getChildAt(index))
        super.removeViewAt(index)
    }

     override fun removeViewsInLayout(start: Int, count: Int) {
        for (i in start until (start + count)) {
            addDisappearingChild(getChildAt(i))
        }

        super.removeViewsInLayout(start, count)
    }

     override fun removeViews(start: Int, count: Int) {
        for (i in start until (start + count)) {
            addDisappearingChild(getChildAt(i))
        }

        super.removeViews(start, count)
    }

     override fun removeAllViewsInLayout() {
        for (i in (childCount - 1) downTo 0) {
            addDisappearingChild(getChildAt(i))
        }

        super.removeAllViewsInLayout()
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Dispatch the insets to our children
        for (i in 0 until childCount) {
            // Each child gets its own copy of the insets, so one child consuming them does not
            // change what its siblings receive.
            getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        }

        // The original insets are returned unchanged.
        return insets
    }
}
