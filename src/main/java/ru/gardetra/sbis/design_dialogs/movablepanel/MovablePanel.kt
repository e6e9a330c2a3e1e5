package ru.gardetra.sbis.design_dialogs.movablepanel

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Файл содержит вспомогательные функции и константы перемещаемой панели.
 */

/**
 * Преобразует индекс в [MovablePanelAnchor].
 */
fun anchorForIndex(index: Int): MovablePanelAnchor = when (index) {
    // Indices 1 to 3 equal the ordinals of these anchors in MovablePanelAnchor. Any other index,
    // including 0, negatives and values above 3, falls through to MATCH_PARENT, so an unknown
    // value never throws.
    1 -> MovablePanelAnchor.START_HALF
    2 -> MovablePanelAnchor.CENTER_HALF
    // Adding an anchor here needs a matching enum constant.
    3 -> MovablePanelAnchor.END_HALF
    else -> MovablePanelAnchor.MATCH_PARENT
}

/**
 * Возвращает цвет по ссылке на ресурс.
 */
@ColorInt
fun View.getColorFrom(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

/**
 * Возвращает размер по ссылке на ресурс.
 */
fun View.getDimenFrom(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

/**
 * Устанавливает отступы сверху и снизу, сохраняя текущие горизонтальные отступы.
 */
fun View.setVerticalPadding(top: Int = 0, bottom: Int = 0) = setPadding(paddingLeft, top, paddingRight, bottom)

/**
 * Смещение по оси Z осевой вью для тени, направленной вниз.
 */
internal const val GRIP_VIEW_TOP_DOWN_TRANSLATION_Z = 6F

/**
 * Смещение по оси Z осевой вью для тени.
 */
internal const val GRIP_VIEW_TRANSLATION_Z = 18F

/**
 * Осевая вью без смещения по оси Z, т.е. без тени.
 */
internal const val GRIP_VIEW_WITHOUT_TRANSLATION_Z = 0F
