package ru.gardetra.sbis.attachments.ui.viewmodel.card

import android.graphics.PointF

import com.facebook.drawee.drawable.ScalingUtils

/**
 * Морель представления вложения в виде карточки.
 */
data class AttachmentCardViewParams @JvmOverloads constructor(
    /**
     * Определяет будет ли подписано само вложение независимо от своего типа.
     */
    val showAttachmentName: Boolean = true,

    /**
     * Способ отображения изображения.
     */
    val imageScaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP,

    /**
     * Точка, вокруг которой будет центрироваться изображение.
     * Должна быть задана в диапазоне 0..1.
     */
    val focusPoint: PointF? = null,
)
