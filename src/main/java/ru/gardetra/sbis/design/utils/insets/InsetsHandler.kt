package ru.gardetra.sbis.design.utils.insets

import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.utils.extentions.ViewMargins
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setRightMargin
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.insets.Position.BOTTOM
import ru.gardetra.sbis.design.utils.insets.Position.LEFT
import ru.gardetra.sbis.design.utils.insets.Position.RIGHT
import ru.gardetra.sbis.design.utils.insets.Position.TOP

/**
 * Вспомогательный класс, который позволяет добавить [ViewToAddInset.view] отступы [ViewToAddInset.indents]
 * системных панелей устройства.
 *
 * @property params параметры которые нужно добавить для [ViewToAddInset.view]
 *
 */
internal class InsetsHandler(val params: ViewToAddInset) {

    /**
     * Keyed by indent type and side. Holds the last raw system-bar inset applied there, without
     * the base padding or margin.
     */
    private val appliedInsets = HashMap<Pair<IndentType, Position>, Int>()

    /**
     * Применяет [indent], если его значение отличается от ранее применённого (изначально ноль).
     *
     * @param indent текущий отступ, который нужно применить [InsetsHandler.params]
     * @param windowInsets WindowInsets, которые содержат отступы
     * @param applier функция, которая применяет отступы к [ViewToAddInset.view], получая отступ в виде [Int]
     * */
    private fun applyInset(
        indent: Pair<IndentType, Position>,
        windowInsets: WindowInsetsCompat,
        applier: (Int) -> Unit
    ) {
        // Only system bars are taken into account, so the keyboard and display cutouts are not.
        val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val newInset = when (indent.second) {
            Position.LEFT -> inset.left
            Position.TOP -> inset.top
            Position.RIGHT -> inset.right
            Position.BOTTOM -> inset.bottom
        }
        // A missing entry counts as zero, so a zero inset changes nothing until a non-zero one has
        // been applied. A repeated pair in indents is skipped the second time because its value is
        // already recorded.
        if (appliedInsets[indent] ?: 0 != newInset) {
            applier(newInset)
            appliedInsets[indent] = newInset
        }
    }

    /**
     * Добавляет отступы системных панелей к [InsetsHandler.params]
     *
     * Отступ учитывается, только если его значение отличается от применённого ранее.
     *
     * @param windowInsets WindowInsets, которые содержат отступы
     * @param paddings текущие padding которые задать для [InsetsHandler.params]
     * @param margins текущие margin которые задать для [InsetsHandler.params]
     * */
    fun applyInsets(windowInsets: WindowInsetsCompat, paddings: ViewPaddings, margins: ViewMargins) {
        val view = params.view
        val indents = params.indents
        for (currentInset in indents) {
            if (currentInset == (IndentType.MARGIN to LEFT)) {
                // The result is the inset plus the base value, so margins and paddings must hold
                // values without any inset. For example, base 16 with inset 24 gives 40, and a
                // later inset of 0 gives 16 again. Passing the current view values instead would
                // add the inset twice.
                applyInset(currentInset, windowInsets) { view.setLeftMargin(it + margins.left) }
            } else if (currentInset == (IndentType.MARGIN to TOP)) {
                applyInset(currentInset, windowInsets) { view.setTopMargin(it + margins.top) }
            } else if (currentInset == (IndentType.MARGIN to RIGHT)) {
                applyInset(currentInset, windowInsets) { view.setRightMargin(it + margins.right) }
            } else if (currentInset == (IndentType.MARGIN to BOTTOM)) {
                applyInset(currentInset, windowInsets) { view.setBottomMargin(it + margins.bottom) }
            } else if (currentInset == (IndentType.PADDING to LEFT)) {
                applyInset(currentInset, windowInsets) { view.setLeftPadding(it + paddings.left) }
            } else if (currentInset == (IndentType.PADDING to TOP)) {
                applyInset(currentInset, windowInsets) { view.setTopPadding(it + paddings.top) }
            } else if (currentInset == (IndentType.PADDING to RIGHT)) {
                applyInset(currentInset, windowInsets) { view.setRightPadding(it + paddings.right) }
            } else if (currentInset == (IndentType.PADDING to BOTTOM)) {
                applyInset(currentInset, windowInsets) { view.setBottomPadding(it + paddings.bottom) }
            }
        }
    }
}
