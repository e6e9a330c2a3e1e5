package ru.gardetra.sbis.design.stubview.layout_strategies

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.annotation.Px

import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.IconMeasuringStrategy

import kotlin.math.max
import kotlin.math.min

/**
 * Базовый класс для отрисовки, вычисления размеров, измерения и отступов заглушек и текстов
 * в портретной ориентации
 *
 * ┌─────────────────────┐
 * │     [Icon]          │  ▲
 * │  ┌───────────────┐  │  │
 * │  │ Message       │  │  ├─ minHeight
 * │  │ Details       │  │  │
 * │  └───────────────┘  │  ▼
 * └─────────────────────┘
 *
 * ┌─────────────────────┐  ▲
 * │  ┌───────────────┐  │  │
 * │  │ Message       │  │  ├─ calculated height
 * │  │ Details       │  │  │
 * │  └───────────────┘  │  ▼
 * └─────────────────────┘
 *
 * Если контент с иконкой не умещается по высоте, иконка скрывается, см. [canShowIcon].
 * Контент меньше [minHeight] центрируется в пределах [minHeight].
 */
internal open class PortraitStubViewComposer(
    view: View?,
    message: TextView,
    details: TextView,
    iconMeasuringStrategy: IconMeasuringStrategy,
    context: Context
) : BaseStubViewComposer(view, message, details, iconMeasuringStrategy, context) {

    /**
     * Значение true указывает на то, что перед размещением запрашивалась максимальная высота:
     * начальное смещение равно [stubViewPaddingVertical],
     *
     * false - начальное смещение равно [stubViewTopPadding]
     */
    private var measuringMaxHeight = false

    /**
     * Минимальная высота контейнера стабов
     */
    @Px
    private val minHeight = context.resources.getDimensionPixelSize(R.dimen.stub_view_min_height_portrait)

    /**
     * Вычисление высоты контейнера стабов с иконкой и текстом (или только текстом c учетом возможных разновидностей)
     *
     * Если параметр withIcon = true, то при рассчете высоты приходится учитывать:
     * - наличие иконки
     * - наличие тайтла
     * - наличие заголовка
     * - отступ под иконкой (если есть иконка и хотя бы один текст)
     * - отступ между тайтлом и заголовком (если и тайтл и заголовок присутствуют)
     *
     *  Без иконки - учитывается высота тайтла и заголовка с их отступами между ними
     *
     *  @param withIcon При расчете высоты контейнера учитывать иконку (true)/Учитывать только текст (false)
     *
     * @return Высота контейнера стабов с иконкой и текстом или только текстом в зависимости от значения [withIcon]
     */
    private fun getContentHeight(withIcon: Boolean = true): Int {
        // For example, icon 40 with iconMinSize 48, message 20, details 30, iconBottomPadding 16
        // and messageBottomPadding 8 give 48 + 20 + 30 + 16 + 8 = 122.
        var height = 0
        if (withIcon && hasIcon) {
            height += max(icon!!.measuredHeight, iconMinSize)
        }
        if (hasMessage) {
            height += message.measuredHeight
        }
        if (hasDetails) {
            height += details.measuredHeight
        }
        if (withIcon && hasIcon && hasAnyText) {
            height += iconBottomPadding
        }
        return if (hasMessage && hasDetails) height + messageBottomPadding else height
    }

    /**
     * Проверяет, умещается ли контент вместе с иконкой по высоте контейнера
     * Сумма отступов добавляется для того, чтобы элементы стабы отображались корректно, без разрывов
     *
     * @param offset начальное смещение контента
     *
     * @return показываем/не показываем иконку в стаб заглушке
     */
    private fun canShowIcon(offset: Int): Boolean {
        // Если требуемая высота вместе с отступами умещается в контейнер, то иконка отображается, иначе скрывается
        val availableHeight = getContentHeight() + offset + stubViewPaddingVertical
        // Content shorter than minHeight adds half the shortfall, the same shift layout applies,
        // so the check matches the final position. The result is always false without an icon.
        val offsetHeight = if (availableHeight < minHeight) (minHeight - availableHeight) / 2 else 0
        return hasIcon && (availableHeight + offsetHeight <= containerHeight)
    }

    /**
     * Отображение иконки в зависимости от высоты. Для корректного отображения стабов, применяется отступ
     * Если высота иконки меньше минимальной, то иконка смещается вниз на разницу высот
     *
     * @param icon контейнер иконки
     * @param top начальное смещение
     */
    private fun layoutIconAt(icon: View, @Px top: Int) {
        val iconHeight = icon.measuredHeight
        // A short icon is pushed down by the full difference, so its bottom lands where an
        // iconMinSize icon would end. This matches the height counted in getContentHeight.
        val iconTop = if (iconHeight < iconMinSize) top + (iconMinSize - iconHeight) else top
        layoutCentered(icon, iconTop)
    }

    /**
     * Позиционирование тайтла. Если отображается иконка, то тайтл располагается под иконкой с отступом
     * Тайтл и заголовок всегда по центру (относительно container)
     *
     * @param top начальное смещение
     * @param withIcon отображается ли иконка
     */
    private fun layoutMessage(@Px top: Int, withIcon: Boolean) {
        // This relies on the icon having been laid out just before, in the same pass.
        val messageTop = if (withIcon && hasIcon) icon!!.bottom + iconBottomPadding else top
        layoutCentered(message, messageTop)

    }

    /**
     * Позиционирование заголовка. Если присутствует тайтл, то заголовок располагается под тайтлом с отступом.
     * Если есть иконка, но нет тайтла, то заголовок располагается под иконкой с отступом. Если нет ни иконки, ни тайтла,
     * то заголовок располагается по начальному смещению
     * По умолчанию заголовок всегда по центру (относительно container)
     *
     *  @param top начальное смещение
     *  @param withIcon отображается ли иконка
     */
    private fun layoutDetails(@Px top: Int, withIcon: Boolean) {
        // Если присутствует тайтл, то смещение = отступ тайтл → заголовок
        // Иначе смещение равно размеру иконки (при отображении с иконкой)
        val detailsTop = when {
            // This relies on the message already being laid out in this pass, since layout places
            // the message before the details.
            hasMessage -> message.bottom + messageBottomPadding
            withIcon && hasIcon -> icon!!.bottom + iconBottomPadding
            else -> top
        }

        // Заголовок всегда по центру относительно контейнера стабов
        layoutCentered(details, detailsTop)
    }

    /**
     * Выставляет переданный view по центру
     *
     * @param view центрируемое вью
     * @param top начальное смещение
     */
    private fun layoutCentered(view: View, @Px top: Int) {
        val width = view.measuredWidth
        val left = (containerWidth - width) / 2
        view.layout(left, top, left + width, top + view.measuredHeight)
    }


    override fun maxHeight(): Int {
        // This sets a flag read by the next layout so that it starts at the vertical padding. The
        // height adds that padding above and below the content.
        measuringMaxHeight = true
        return getContentHeight(true) + stubViewPaddingVertical * 2
    }

    override fun measure(parentWidth: Int, parentHeight: Int) {
        super.measure(parentWidth, parentHeight)
        // Texts are capped at the container width minus padding. A height spec of 0 means
        // UNSPECIFIED.
        val componentsWidth = makeMeasureSpec(containerWidthWithPadding, MeasureSpec.AT_MOST)
        if (hasMessage) {
            message.measure(componentsWidth, 0)
        }
        if (hasDetails) {
            details.measure(componentsWidth, 0)
        }
    }

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        val effectiveTop =
            top + if (measuringMaxHeight) stubViewPaddingVertical else stubViewTopPadding
        val showIcon = canShowIcon(effectiveTop)
        val contentHeight = getContentHeight(showIcon)
        // This centers content vertically, but never lower than effectiveTop and never above
        // stubViewPaddingVertical. For example, with container 150, content 200 and padding 16,
        // min(-25, effectiveTop) becomes 16.
        val offsetY = min((containerHeight - contentHeight) / 2, effectiveTop).coerceAtLeast(stubViewPaddingVertical)
        // Content shorter than minHeight is shifted down by half the difference, which centers it
        // within minHeight.
        val offsetHeight = if (contentHeight < minHeight) (minHeight - contentHeight) / 2 else 0
        val totalOffset = offsetY + offsetHeight
        if (showIcon) {
            icon?.visibility = VISIBLE
            icon?.let { layoutIconAt(it, totalOffset) }
        } else icon?.visibility = GONE

        if (hasMessage) {
            layoutMessage(totalOffset, showIcon)
        }
        if (hasDetails) {
            layoutDetails(totalOffset, showIcon)
        }
        // The flag is reset so that only the layout right after maxHeight uses the vertical
        // padding offset.
        measuringMaxHeight = false
    }
}
