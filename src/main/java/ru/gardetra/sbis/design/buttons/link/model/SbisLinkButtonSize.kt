package ru.gardetra.sbis.design.buttons.link.model

import android.content.Context
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.utils.theme.InlineHeight
import ru.gardetra.sbis.design.utils.theme.InlineHeightModel
import ru.gardetra.sbis.design.utils.theme.InnerOffsetSize
import ru.gardetra.sbis.design.utils.theme.TitleSize

/**
 * Размер кнопки с иконкой и заголовком: высота [inlineSize], иконка [iconSize], текст [titleSize]
 * и отступ [innerSpacing] между иконкой и заголовком.
 */
enum class SbisLinkButtonSize(
    override val inlineSize: InlineHeight,
    val iconSize: SbisButtonIconSize,
    val titleSize: TitleSize,
    private val innerSpacing: InnerOffsetSize
) : InlineHeightModel {
    S(InlineHeight.XS, SbisButtonIconSize.S, TitleSize.S, InnerOffsetSize.X2S),
    M(InlineHeight.M, SbisButtonIconSize.M, TitleSize.M, InnerOffsetSize.XS),
    L(InlineHeight.XL, SbisButtonIconSize.L, TitleSize.XL, InnerOffsetSize.S);

    /** Отступ между иконкой и заголовком в пикселях. */
    @Dimension
    fun getInnerSpacingDimen(context: Context): Float = innerSpacing.getDimen(context)
}
