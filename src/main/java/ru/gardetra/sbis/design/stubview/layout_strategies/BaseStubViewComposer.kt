package ru.gardetra.sbis.design.stubview.layout_strategies

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.IconMeasuringStrategy

/**
 * Основа стратегий размещения заглушки: иконка [icon], сообщение [message] и детали [details]
 * в контейнере размером [containerWidth] x [containerHeight].
 */
internal abstract class BaseStubViewComposer(
    val icon: View?,
    val message: TextView,
    val details: TextView,
    private val iconMeasuringStrategy: IconMeasuringStrategy,
    context: Context
) {
    private val resources = context.resources

    @Px val iconMinSize: Int = resources.getDimensionPixelSize(R.dimen.stub_view_icon_size_min)
    @Px val iconBottomPadding: Int = resources.getDimensionPixelSize(R.dimen.stub_view_icon_bottom_padding)
    @Px val iconRightPadding: Int = resources.getDimensionPixelSize(R.dimen.stub_view_icon_right_padding)
    @Px val messageBottomPadding: Int = resources.getDimensionPixelSize(R.dimen.stub_view_message_bottom_padding)
    @Px private val horizontalPadding: Int = resources.getDimensionPixelSize(R.dimen.stub_view_padding)

    /** Отступ сверху и снизу от содержимого. */
    @get:Px
    open val stubViewPaddingVertical: Int = resources.getDimensionPixelSize(R.dimen.stub_view_with_icon_padding)

    /** Отступ сверху до содержимого. */
    @get:Px
    open val stubViewTopPadding: Int = resources.getDimensionPixelSize(R.dimen.stub_view_outer_margin)

    @Px var containerWidth = 0
        private set
    @Px var containerHeight = 0
        private set

    /** Ширина контейнера без боковых отступов. */
    val containerWidthWithPadding: Int get() = (containerWidth - 2 * horizontalPadding).coerceAtLeast(0)

    val hasIcon: Boolean get() = icon != null
    val hasMessage: Boolean get() = message.visibility != View.GONE && !message.text.isNullOrEmpty()
    val hasDetails: Boolean get() = details.visibility != View.GONE && !details.text.isNullOrEmpty()
    val hasAnyText: Boolean get() = hasMessage || hasDetails

    /** Высота, нужная заглушке при неограниченном месте (0, если она занимает всё данное). */
    abstract fun maxHeight(): Int

    /** Измеряет содержимое в контейнере [parentWidth] x [parentHeight]. */
    open fun measure(@Px parentWidth: Int, @Px parentHeight: Int) {
        containerWidth = parentWidth
        containerHeight = parentHeight
        icon?.let { iconMeasuringStrategy.measure(it, containerWidthWithPadding, parentHeight) }
    }

    /** Размещает содержимое в границах контейнера. */
    abstract fun layout(left: Int, top: Int, right: Int, bottom: Int)

    /** Размещает [view] её измеренного размера с левым верхним углом в ([left], [top]). */
    fun layoutByTopAndLeft(view: View, @Px top: Int, @Px left: Int) {
        view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
    }
}
