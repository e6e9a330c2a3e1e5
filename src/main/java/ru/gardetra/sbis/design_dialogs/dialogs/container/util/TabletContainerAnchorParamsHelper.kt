package ru.gardetra.sbis.design_dialogs.dialogs.container.util

import android.graphics.Rect
import android.view.Gravity
import android.widget.FrameLayout.LayoutParams
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorType
import kotlin.math.max
import kotlin.math.min

/**
 * Helper, содержит общие методы для размещения контента относительно
 * якорной вьюхи.
 */
class TabletContainerAnchorParamsHelper(
    private val topInset: Int,
    private val parentHeight: Int,
    private val parentWidth: Int,
    private val arrowWidth: Int,
    private val anchorRect: Rect,
    private val anchorOverlayRect: Rect?,
    private val contentRect: Rect,
    private val overlayMargin: Int
) {

    /** Перегравитировать [params] в зависимости от [anchorGravity]. */
    fun applyAnchorGravity(anchorGravity: AnchorGravity, params: LayoutParams) {
        // Если вьюха не была отрисована, ничего не делаем, так как параметры ещё не пересчитаны.
        if (contentRect.isEmpty) return

        // Any other gravity leaves the params untouched.
        when(anchorGravity) {
            AnchorGravity.START -> applyStartHorizontal(params)
            AnchorGravity.END -> applyEndHorizontal(params)
            AnchorGravity.CENTER -> applyCenterHorizontal(params)
            else -> Unit
        }
    }

    /** Применить вертикальную привязку [anchorType]. */
    fun applyAnchorType(anchorType: AnchorType, params: LayoutParams) {
        when (anchorType) {
            AnchorType.TOP -> applyTop(params)
            AnchorType.TOP_WITH_OVERLAY -> applyTopWithOverlay(params)
            AnchorType.BOTTOM -> applyBottom(params)
            AnchorType.AUTO -> applyAutoVertical(params)
            AnchorType.AUTO_WITH_OVERLAY -> applyAutoWithOverlay(params)
            AnchorType.AUTO_WITH_OVERLAY_IF_NOT_ENOUGH_SPACE -> applyAutoWithOverlayIfNotEnoughSpace(params)
            AnchorType.RIGHT -> applyRight(params)
            else -> Unit
        }
    }

    /**
     * Закрепить [layoutParams] над [anchorRect], если [anchorRect] находится в нижней половине экрана,
     * или под [anchorRect], если [anchorRect] находится в верхней половине экрана.
     */
    fun applyAutoVertical(layoutParams: LayoutParams) {
        // Показываем контент снизу, если центр вьюхи выходит за центр экрана
        if (anchorRect.centerY() > parentHeight / 2) alignBottom(layoutParams, anchorRect, parentHeight)
        // Показываем сверху, иначе
        else alignTop(layoutParams, anchorRect, topInset)
    }

    /**
     * Закрепить [layoutParams] над [anchorRect]/[anchorOverlayRect], если [anchorRect] находится в нижней половине экрана,
     * или под [anchorRect]/[anchorOverlayRect], если [anchorRect] находится в верхней половине экрана.
     */
    fun applyAutoWithOverlay(layoutParams: LayoutParams) {
        // Показываем контент снизу, если центр вьюхи выходит за центр экрана
        val initialRect = if (anchorOverlayRect != null) anchorOverlayRect else anchorRect
        // The side is chosen by the overlay rect's centre, but the margins are still computed from
        // anchorRect.
        if (initialRect.centerY() > parentHeight / 2) alignBottomWithOverlay(layoutParams, anchorRect, parentHeight)
        // Показываем сверху, иначе
        else alignTopWithOverlay(layoutParams, anchorRect, topInset)
    }

    /**
     * Закрепить [layoutParams] над [anchorRect], если [anchorRect] в нижней половине экрана и контент помещается,
     * или под [anchorRect], если [anchorRect] в верхней половине экрана и контент помещается.
     * Иначе выставляется только гравити без отступов.
     */
    fun applyAutoWithOverlayIfNotEnoughSpace(layoutParams: LayoutParams) {
        // По-умолчанию сначала стараемся выровнять снизу, если центр вьюхи выходит за центр экрана
        val gravity = if (anchorRect.centerY() > parentHeight / 2) Gravity.TOP else Gravity.BOTTOM

        // Если контент ещё не был полностью настроен, нет смысла продолжать
        if (contentRect.isEmpty) {
            // With no measured content there is nothing to compare against, so only the preferred
            // side is set.
            layoutParams.gravity = gravity
            return
        }

        // Проверяем помещается ли контент над или под anchorRect
        if (gravity == Gravity.TOP && contentRect.bottom <= anchorRect.top) {
            alignBottom(layoutParams, anchorRect, parentHeight)
            return
        }
        if (gravity == Gravity.BOTTOM && contentRect.top >= anchorRect.bottom) {
            alignTop(layoutParams, anchorRect, topInset)
            return
        }

        // Only the gravity is changed here; margins from earlier calls stay as they are.
        layoutParams.gravity = gravity
    }

    private fun applyBottom(layoutParams: LayoutParams) {
        alignBottom(layoutParams, anchorRect, parentHeight)
    }

    private fun applyRight(layoutParams: LayoutParams) {
        alignLeftOfAnchor(layoutParams, anchorRect)
    }

    private fun applyTop(layoutParams: LayoutParams) {
        alignTop(layoutParams, anchorRect, topInset)
    }

    private fun applyTopWithOverlay(layoutParams: LayoutParams) {
        alignTopWithOverlay(layoutParams, anchorRect, topInset)
    }

    /**
     * Выровнять [layoutParams] так, чтобы центр стрелки оказался под центром [anchorRect]:
     * по правому краю, если [anchorRect] находится справа от центра экрана, иначе по левому.
     */
    private fun applyCenterHorizontal(layoutParams: LayoutParams) {
        val anchorCenterX = (anchorRect.left + anchorRect.right) / 2

        // Проверяем находится ли центр вьюхи справа от центра экрана
        if (anchorCenterX > parentWidth / 2) {
            // Выравниваем контент справа, чтобы под центром вьюхи оказался центр стрелки
            val arrowStart = anchorCenterX + arrowWidth / 2
            // The content's right edge lands half an arrow right of the anchor centre. Example:
            // parent 1000, centre 700, arrow 20 gives arrowStart 710 and right margin 290.
            clampRightMargin(layoutParams, parentWidth - arrowStart, contentRect.width(), parentWidth)
        } else {
            // Выравниваем контент слева, чтобы под центром вьюхи оказался центр стрелки
            val arrowEnd = anchorCenterX - arrowWidth / 2
            // The content's left edge lands half an arrow left of the anchor centre.
            clampLeftMargin(layoutParams, arrowEnd, contentRect.width(), parentWidth)
        }
    }

    /**
     * Закрепить [layoutParams] под концом [anchorRect].
     */
    private fun applyEndHorizontal(layoutParams: LayoutParams) {
        // Выравниваем контент справа по окончанию вьюхи
        clampRightMargin(layoutParams, parentWidth - anchorRect.right, contentRect.width(), parentWidth)
    }

    /**
     * Закрепить [layoutParams] под началом [anchorRect].
     */
    private fun applyStartHorizontal(layoutParams: LayoutParams) {
        // Выравниваем контент слева по началу вьюхи
        clampLeftMargin(layoutParams, anchorRect.left, contentRect.width(), parentWidth)
    }

    /**
     * Установить гравити [Gravity.BOTTOM] и корректный нижний отступ.
     *
     * @param layoutParams параметры выравниваемого контента.
     * @param rect якорная вьюха.
     * @param parentHeight высота родителя, для размещения.
     */
    private fun alignBottom(
        layoutParams: LayoutParams,
        rect: Rect,
        parentHeight: Int
    ) {
        layoutParams.gravity = Gravity.BOTTOM
        // The content's bottom edge meets the anchor's top. Example: parentHeight 800, anchor top
        // 500 gives bottomMargin 300.
        layoutParams.bottomMargin = parentHeight - rect.top
    }

    /**
     * Установить гравити [Gravity.TOP] и корректный верхний отступ.
     *
     * @param layoutParams параметры выравниваемого контента.
     * @param rect якорная вьюха.
     * @param topInset отступ до якорной вьюхи.
     */
    private fun alignTop(layoutParams: LayoutParams, rect: Rect, topInset: Int) {
        layoutParams.gravity = Gravity.TOP
        // anchorRect is measured including topInset, hence the subtraction. Example: bottom 200,
        // inset 24 gives topMargin 176.
        layoutParams.topMargin = rect.bottom - topInset
    }

    /**
     * Установить гравити [Gravity.TOP], верхний и правый отступы для размещения слева от якорной вьюхи.
     *
     * @param layoutParams параметры выравниваемого контента.
     * @param rect якорная вьюха.
     */
    private fun alignLeftOfAnchor(layoutParams: LayoutParams, rect: Rect) {
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = rect.top - contentRect.height() / 2 + rect.height() / 2
        // This equals parentWidth - rect.left, so the content's right edge meets the anchor's left
        // edge. Example: parent 1000, left 600 gives 400.
        layoutParams.rightMargin = parentWidth - rect.right + rect.width()
    }

    private fun alignBottomWithOverlay(
        layoutParams: LayoutParams,
        rect: Rect,
        parentHeight: Int
    ) {
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.topMargin = overlayMargin
        // Uses rect.bottom rather than rect.top, so the content covers the anchor; overlayMargin
        // keeps a gap at the opposite edge.
        layoutParams.bottomMargin = parentHeight - rect.bottom
    }

    private fun alignTopWithOverlay(layoutParams: LayoutParams, rect: Rect, topInset: Int) {
        layoutParams.gravity = Gravity.TOP
        // Uses rect.top, so the content starts over the anchor instead of below it.
        layoutParams.topMargin = rect.top - topInset
        layoutParams.bottomMargin = overlayMargin
    }

    /**
     * Закрепить [layoutParams] ближе к левому краю, не выходя за границы экрана.
     *
     * @param layoutParams параметры выравниваемого контента.
     * @param margin левый отступ, к которому нужно приблизиться.
     * @param contentWidth ширина контента.
     * @param parentWidth ширина родителя, для размещения.
     */
    private fun clampLeftMargin(
        layoutParams: LayoutParams,
        margin: Int,
        contentWidth: Int,
        parentWidth: Int
    ) {
        // The gravity is combined with "or", keeping the vertical bit, whereas the vertical
        // helpers assign gravity outright. So applyAnchorType must run before applyAnchorGravity,
        // or the horizontal bit is lost.
        layoutParams.gravity = layoutParams.gravity or Gravity.START
        // The margin only grows: it never drops below the current leftMargin and is capped so the
        // content fits. Example: parent 1000, content 300, rightMargin 0, requested 800 gives
        // min(800, 700) = 700.
        layoutParams.leftMargin = max(
            layoutParams.leftMargin,
            min(margin, parentWidth - contentWidth - layoutParams.rightMargin)
        )
    }

    /**
     * Закрепить [layoutParams] ближе к правому краю, не выходя за границы экрана.
     *
     * @param layoutParams параметры выравниваемого контента.
     * @param margin правый отступ, к которому нужно приблизиться.
     * @param contentWidth ширина контента.
     * @param parentWidth ширина родителя, для размещения.
     */
    private fun clampRightMargin(
        layoutParams: LayoutParams,
        margin: Int,
        contentWidth: Int,
        parentWidth: Int
    ) {
        // Mirror of clampLeftMargin. The right margin never shrinks and is capped by the room left
        // after the content width and leftMargin.
        layoutParams.gravity = layoutParams.gravity or Gravity.END
        layoutParams.rightMargin = max(
            layoutParams.rightMargin,
            min(margin, parentWidth - contentWidth - layoutParams.leftMargin)
        )
    }
}
