package ru.gardetra.sbis.attachments.ui.view.register.model

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common_attachments.R
import kotlin.math.max

/**
 * Максимальное значение ширины, при котором вью с прикреплением считается полностью видимой.
 *
 * Рассчитывается как процент от отступов и ширины единицы прикрепления:
 * (width + middleMargin + middleMargin) * X%, где:
 * width -              ширина вью;
 * middleMargin -       отступ между вью.
 */
private const val MIN_COMPLETELY_VISIBLE_ITEM_WIDTH_RATE = 0.9f

/**
 * Модель для отображения всех прикреплений
 */
internal val DEFAULT_LIMIT_MODEL = VisibleLimitModel(visibleCount = Int.MAX_VALUE, remainCount = 0, lastItemWidth = WRAP_CONTENT)

/**
 * Расчитывает ограничение отображаемых данных, в зависимости от свободного места на экране.
 * Считается, что вью всегда занимает фиксированное значение.
 *
 * [AttachmentsViewMode.REGISTRY] - отображается как можно больше, с учетом ширины и рядом стоящих прикреплений.
 * [AttachmentsViewMode.MESSAGE] - отображается всегда все (загрузка всех прикреплений происходит внутри списка).
 *
 * @return модель ограничения отображаемых прикреплений.
 */
internal fun AttachmentsViewMode.calculateLimit(view: View, attachmentsCount: Int): VisibleLimitModel {
    return when (this) {
        AttachmentsViewMode.REGISTRY -> {
            val startMargin: Int
            val middleMargin: Int
            val width: Int
            with(view.resources) {
                startMargin = getDimensionPixelSize(R.dimen.attachments_item_start_margin_default)
                middleMargin = getDimensionPixelSize(R.dimen.attachments_item_middle_margin_default)
                width = getDimensionPixelSize(R.dimen.attachments_item_width_default)
            }
            val maxItemWidth = (width + middleMargin + middleMargin)
            // This is the space left after the first item with its start margin and one middle
            // margin; limit starts at 1 for that item.
            var largestWidth = view.measuredWidth - (startMargin + width + middleMargin)
            var limit = 1
            // Добавляем единицы с прикреплением, пока остается свободное место; последняя может поместиться частично.
            do {
                // The loop runs at least once. With measuredWidth 500, startMargin 10, width 100
                // and middleMargin 5, the slot is 110 and the space starts at 385. It falls to
                // 275, 165, 55 and -55, ending with limit 5.
                largestWidth -= maxItemWidth
                limit++
            } while (largestWidth > 0)
            // This is the visible width of the last, possibly partial, slot without its trailing
            // margin: -55 + 110 - 5 = 50.
            var lastItemWidth = largestWidth + maxItemWidth - middleMargin
            // Если последняя единица почти не видна, игнорируем ее и показываем предпоследнюю целиком.
            if ((lastItemWidth / maxItemWidth.toFloat()) < 0.4f) {
                // Once the last slot is dropped, the slot before it counts as fully shown.
                lastItemWidth = maxItemWidth - middleMargin
                limit--
            }
            // In the example, 50/110 is at least 0.4, so limit stays 5. With 3 attachments,
            // remainder is 0 and the partial slot stays empty, so remainCount stays 0.
            VisibleLimitModel(
                    visibleCount = limit,
                    remainCount = max(attachmentsCount - limit, 0).let { remainder ->
                        // Необходимо ли отображение кнопки "Ещё"?
                        if (remainder > 0 || (attachmentsCount >= limit && lastItemWidth < maxItemWidth.toFloat() * MIN_COMPLETELY_VISIBLE_ITEM_WIDTH_RATE)) remainder + 1 else remainder
                    },
                    lastItemWidth = lastItemWidth
            )
        }
        AttachmentsViewMode.MESSAGE -> DEFAULT_LIMIT_MODEL
    }
}
