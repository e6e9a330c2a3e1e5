package ru.gardetra.sbis.design_dialogs.movablepanel

import android.os.Parcelable
import androidx.annotation.DimenRes
import androidx.annotation.FloatRange
import kotlinx.parcelize.Parcelize

/**
 * Значение высоты панели в свёрнутом состоянии.
 */
sealed class MovablePanelPeekHeight : Parcelable {

    /**
     * Высота панели указывается размерностью dimens.
     */
    @Parcelize
    data class Dimen(@DimenRes val value: Int) : MovablePanelPeekHeight()

    /**
     * Высота панели указывается долей от 0 до 1.
     */
    @Parcelize
    data class Percent(@FloatRange(from = 0.0, to = 1.0) val value: Float) : MovablePanelPeekHeight()

    /**
     * Высота панели по контенту дочерней вью.
     */
    @Parcelize
    class FitToContent : MovablePanelPeekHeight()

    /**
     * Высота панели, заданная принудительно в пикселях.
     */
    @Parcelize
    data class Absolute(val value: Int) : MovablePanelPeekHeight()
}

/**
 * Одна ли это высота: [MovablePanelPeekHeight.FitToContent] равны между собой, остальные - по значению.
 */
infix fun MovablePanelPeekHeight.isEqual(other: MovablePanelPeekHeight): Boolean =
    this == other || (this is MovablePanelPeekHeight.FitToContent && other is MovablePanelPeekHeight.FitToContent)
