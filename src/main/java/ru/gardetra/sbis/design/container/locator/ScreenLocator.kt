/*
 * Two single-axis locators that publish where content starts, and its size, through a subject that
 * replays the last result. ScreenLocator computes the position in one synchronous apply.
 * AnchorLocator subscribes to its anchor watcher on each apply and hands the anchor's edges to its
 * position calculator. Callers set isVertical and offsetRes before apply, read results from
 * getOffsetSubject, and call dispose at the end, which completes the subject.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.design.container.locator.calculator.AnchorData
import ru.gardetra.sbis.design.container.locator.calculator.AnchorPositionCalculator
import ru.gardetra.sbis.design.container.locator.watcher.BaseAnchorWatcher

/**
 * Выравнивает контент по [alignment] внутри вью [containerId] (или всего корня, если её нет);
 * [isVertical] - ось расчёта.
 */
class ScreenLocator(
    override val alignment: LocatorAlignment,
    @IdRes private val containerId: Int = View.NO_ID
) : Locator {

    /** Вертикальная (true) или горизонтальная (false) ось. */
    var isVertical: Boolean = true

    /**
     * Dimension resource id; 0 means no offset, and it is resolved to pixels on every apply.
     */
    override var offsetRes: Int = 0

    /**
     * BehaviorSubject keeps the last result, so a subscriber that arrives after apply still
     * receives it.
     */
    private val subject = BehaviorSubject.create<LocatorCalculatedData>()

    override fun apply(root: View, parent: View, contentRect: Rect) {
        val offset = if (offsetRes != 0) root.resources.getDimensionPixelSize(offsetRes) else 0
        // When no view with containerId is found, the root itself is the container.
        val container = root.findViewById<View>(containerId) ?: root
        val bounds = Rect(0, 0, container.width, container.height)
        // A separate container is shifted by its window position minus the root's, so bounds end
        // up in root coordinates; a container at window y 300 under a root at y 100 gets top 200.
        if (container !== root) {
            val location = IntArray(2).also(container::getLocationInWindow)
            val rootLocation = IntArray(2).also(root::getLocationInWindow)
            bounds.offset(location[0] - rootLocation[0], location[1] - rootLocation[1])
        }
        val start = if (isVertical) bounds.top else bounds.left
        val end = if (isVertical) bounds.bottom else bounds.right
        val size = if (isVertical) contentRect.height() else contentRect.width()
        val position = when (alignment) {
            LocatorAlignment.START -> start + offset
            // The offset is ignored when centering: start 0, end 1000 and size 200 give 400.
            LocatorAlignment.CENTER -> (start + end - size) / 2
            LocatorAlignment.END -> end - size - offset
        }
        // Content larger than the available space can get a negative start, which is clamped to 0.
        subject.onNext(LocatorCalculatedData(position.coerceAtLeast(0), size))
    }

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> = subject

    override fun dispose() = subject.onComplete()
}

/**
 * Располагает контент у вью-якоря [anchorId] (его ищет [anchorWatcher] в корне): положение считает
 * [positionCalculator] - выравнивания [alignment], затем обратное, внутри краёв якоря ([innerPosition])
 * или снаружи (по вертикали - под якорем, а если снизу не хватает места - над ним).
 */
class AnchorLocator(
    override val alignment: LocatorAlignment,
    @IdRes anchorId: Int,
    innerPosition: Boolean
) : Locator {

    /** Вертикальная (true) или горизонтальная (false) ось. */
    var isVertical: Boolean = true

    /** Наблюдатель за якорем. */
    val anchorWatcher = BaseAnchorWatcher(anchorId)

    /**
     * distinct reduces CENTER, whose inverse is itself, to a single try; START or END tries the
     * given side and then the opposite one.
     */
    override val positionCalculator =
        AnchorPositionCalculator(listOf(alignment, alignment.invert()).distinct(), AnchorData(innerPosition))

    override var offsetRes: Int = 0

    private val subject = BehaviorSubject.create<LocatorCalculatedData>()

    private var anchorSubscription: Disposable? = null

    override fun apply(root: View, parent: View, contentRect: Rect) {
        val size = if (isVertical) contentRect.height() else contentRect.width()
        // Dropping the previous subscription means only the latest apply emits, using the size
        // captured here.
        anchorSubscription?.dispose()
        // The offset is resolved on each anchor update, so a changed offsetRes takes effect on the
        // next emission; watcher errors are swallowed, and the subject keeps its last value.
        anchorSubscription = anchorWatcher.getAnchor(root).subscribe({ anchor ->
            val offset = if (offsetRes != 0) root.resources.getDimensionPixelSize(offsetRes) else 0
            val position = if (isVertical) {
                // Bounds run from 0 to the root's height or width, so the anchor edges are
                // compared in the root's frame.
                positionCalculator.calculatePosition(anchor.top, anchor.bottom, 0, root.height, size, offset)
            } else {
                positionCalculator.calculatePosition(anchor.left, anchor.right, 0, root.width, size, offset)
            }
            subject.onNext(LocatorCalculatedData(position, size))
        }, {
            // Якоря нет на экране: положение контента не меняется.
        })
    }

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> = subject

    /**
     * The subscription is disposed first, so no further anchor result reaches the subject after it
     * completes.
     */
    override fun dispose() {
        anchorSubscription?.dispose()
        anchorWatcher.dispose()
        subject.onComplete()
    }
}
