package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.os.Parcelable
import android.view.View

import io.reactivex.Observable

/**
 * Вертикальный локатор, база для создания объектов, позиционирующих область с вертикальным направлением.
 *
 * @constructor Создает базу для вертикального локатора.
 *
 * @param locator - экземпляр [Locator], с которым будет идти взаимодействие.
 *
 * @see Locator
 */
abstract class VerticalLocator(internal val locator: Locator) : Locator, Parcelable {

    override val alignment get() = locator.alignment

    override var offsetRes by locator::offsetRes

    /**
     * Positioning and the offset stream pass unchanged to the wrapped locator, so subclasses share
     * its state, and dispose ends its lifetime.
     */
    override fun apply(root: View, parent: View, contentRect: Rect) =
        locator.apply(root, parent, contentRect)

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> =
        locator.getOffsetSubject()

    /** @SelfDocumented */
    override fun dispose() =
        locator.dispose()
}
