package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import io.reactivex.Observable
import ru.gardetra.sbis.design.container.locator.calculator.PositionCalculator

/**
 * Позиционирование области контента вдоль одной оси.
 */
interface Locator {

    /** Выравнивание контента. */
    val alignment: LocatorAlignment

    /** Расчёт положения; null - у локаторов без отдельного калькулятора. */
    val positionCalculator: PositionCalculator? get() = null

    /** Ресурс отступа контента (от якоря или от края); 0 - без отступа. */
    var offsetRes: Int

    /**
     * Рассчитать положение контента размером [contentRect] в корне [root] ([parent] - вью, в которой
     * размещается контент) и отправить результат в [getOffsetSubject].
     */
    fun apply(root: View, parent: View, contentRect: Rect)

    /** Результаты расчётов положения. */
    fun getOffsetSubject(): Observable<LocatorCalculatedData>

    /** Завершить работу локатора. */
    fun dispose()
}

/**
 * Результат расчёта локатора: координата начала контента [position] вдоль оси и его размер [size].
 */
data class LocatorCalculatedData(val position: Int, val size: Int)

/** Выравнивание вдоль оси: к началу, по центру, к концу. */
enum class LocatorAlignment {
    START,
    CENTER,
    END;

    /** Противоположное выравнивание. */
    fun invert(): LocatorAlignment = when (this) {
        START -> END
        CENTER -> CENTER
        END -> START
    }
}

/**
 * Горизонтальное выравнивание.
 *
 * [LEFT] - по левому краю, [CENTER] - по центру, [RIGHT] - по правому краю
 */
enum class HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT;

    /** @SelfDocumented */
    internal fun toLocatorAlignment(): LocatorAlignment = when (this) {
        LEFT -> LocatorAlignment.START
        CENTER -> LocatorAlignment.CENTER
        RIGHT -> LocatorAlignment.END
    }
}

/**
 * Горизонтальный локатор, база для объектов, позиционирующих область по горизонтали.
 */
abstract class HorizontalLocator(internal val locator: Locator) : Locator, android.os.Parcelable {

    override val alignment get() = locator.alignment

    override var offsetRes by locator::offsetRes

    override fun apply(root: View, parent: View, contentRect: Rect) = locator.apply(root, parent, contentRect)

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> = locator.getOffsetSubject()

    override fun dispose() = locator.dispose()
}
