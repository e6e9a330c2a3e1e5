/*
 * Defines the three round-button sizes, each pairing an inline height with an icon size and two
 * dimension resources for the progress indicator's stroke width and size.
 */
package ru.gardetra.sbis.design.buttons.round.model

import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.utils.theme.InlineHeight
import ru.gardetra.sbis.design.utils.theme.InlineHeightModel

/**
 * Размер круглой кнопки: высота [inlineSize], размер иконки [iconSize], толщина [progressWidth]
 * и размер [progressSize] индикатора загрузки.
 */
enum class SbisRoundButtonSize(
    override val inlineSize: InlineHeight,
    val iconSize: SbisButtonIconSize,
    @DimenRes val progressWidth: Int,
    @DimenRes val progressSize: Int
) : InlineHeightModel {
    /**
     * All sizes share one progress width resource and differ only in the progress size; S pairs
     * height XS with icon S, M pairs height L with icon L, and L pairs height X3L with icon X2L.
     */
    S(InlineHeight.XS, SbisButtonIconSize.S, R.dimen.design_buttons_progress_width, R.dimen.design_buttons_progress_size_s),
    M(InlineHeight.L, SbisButtonIconSize.L, R.dimen.design_buttons_progress_width, R.dimen.design_buttons_progress_size_m),
    L(InlineHeight.X3L, SbisButtonIconSize.X2L, R.dimen.design_buttons_progress_width, R.dimen.design_buttons_progress_size_l)
}
