package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Выравнивает контент по [alignment] внутри вью [containerId] (или всего корня, если её нет);
 * [isVertical] - ось расчёта.
 */
class ScreenLocator(
    val alignment: LocatorAlignment,
    @IdRes private val containerId: Int = View.NO_ID
) : Locator {

    /** Вертикальная (true) или горизонтальная (false) ось. */
    var isVertical: Boolean = true

    private val subject = BehaviorSubject.create<LocatorCalculatedData>()

    override fun apply(root: View, parent: View, contentRect: Rect) {
        val container = root.findViewById<View>(containerId) ?: root
        val bounds = Rect(0, 0, container.width, container.height)
        if (container !== root) {
            val location = IntArray(2).also(container::getLocationInWindow)
            val rootLocation = IntArray(2).also(root::getLocationInWindow)
            bounds.offset(location[0] - rootLocation[0], location[1] - rootLocation[1])
        }
        val start = if (isVertical) bounds.top else bounds.left
        val end = if (isVertical) bounds.bottom else bounds.right
        val size = if (isVertical) contentRect.height() else contentRect.width()
        val position = when (alignment) {
            LocatorAlignment.START -> start
            LocatorAlignment.CENTER -> (start + end - size) / 2
            LocatorAlignment.END -> end - size
        }
        subject.onNext(LocatorCalculatedData(position.coerceAtLeast(0), size))
    }

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> = subject

    override fun dispose() = subject.onComplete()
}

/**
 * Располагает контент у вью-якоря [anchorId]: по вертикали - под якорем, а если снизу не хватает
 * места - над ним; по горизонтали - по [alignment] относительно краёв якоря.
 */
class AnchorLocator(
    val alignment: LocatorAlignment,
    @IdRes private val anchorId: Int
) : Locator {

    /** Вертикальная (true) или горизонтальная (false) ось. */
    var isVertical: Boolean = true

    private val subject = BehaviorSubject.create<LocatorCalculatedData>()

    override fun apply(root: View, parent: View, contentRect: Rect) {
        val anchor = root.findViewById<View>(anchorId) ?: return
        val location = IntArray(2).also(anchor::getLocationInWindow)
        val rootLocation = IntArray(2).also(root::getLocationInWindow)
        val left = location[0] - rootLocation[0]
        val top = location[1] - rootLocation[1]
        val position = if (isVertical) {
            val below = top + anchor.height
            if (below + contentRect.height() <= root.height) below else (top - contentRect.height()).coerceAtLeast(0)
        } else {
            when (alignment) {
                LocatorAlignment.START -> left
                LocatorAlignment.CENTER -> left + (anchor.width - contentRect.width()) / 2
                LocatorAlignment.END -> left + anchor.width - contentRect.width()
            }.coerceIn(0, (root.width - contentRect.width()).coerceAtLeast(0))
        }
        subject.onNext(LocatorCalculatedData(position, if (isVertical) contentRect.height() else contentRect.width()))
    }

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> = subject

    override fun dispose() = subject.onComplete()
}
