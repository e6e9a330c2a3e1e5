package ru.gardetra.sbis.common.util

import androidx.annotation.DimenRes
import androidx.annotation.Px
import ru.gardetra.sbis.design.R

/**
 * Строка с параметрами: размер текста и полужирность.
 *
 * @property string строка
 * @property isBold полужирность
 * @property textSizeRes ресурс размера текста
 * @property textSize размер текста в px
 */
class StyledString(
    val string: String,
    val isBold: Boolean = false,
    @DimenRes val textSizeRes: Int = R.dimen.size_title2_scaleOff,
    @Px val textSize: Int = DEFAULT_TEXT_SIZE
) {
    /**
     * The px default here is separate from the textSizeRes default, and width measurement reads
     * only textSize.
     */
    companion object {

        /** Размер текста по умолчанию в px */
        @Px
        const val DEFAULT_TEXT_SIZE = 30
     }
}
