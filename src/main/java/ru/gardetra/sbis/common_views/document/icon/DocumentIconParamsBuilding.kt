package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Шаги построения параметров иконки документа.
 */
interface DocumentIconParamsBuilding {

    /** Первый шаг: что показывает иконка. */
    interface MainBuildingStep {
        /** Иконка по имени файла (по его расширению). */
        fun fromName(fileName: String?): FinalBuildingStep

        /** Иконка по типу файла. */
        fun fromType(type: FileUtil.FileType): FinalBuildingStep

        /** Заданная иконка шрифта. */
        fun fromIcon(icon: SbisMobileIcon.Icon): FinalBuildingStep

        /** Иконка с текстом расширения. */
        fun fromExtension(
            extension: String,
            shouldUseRoundCorners: Boolean,
            shouldShowExtension: Boolean
        ): FinalBuildingStep
    }

    /** Последний шаг: размер, цвет и результат. */
    interface FinalBuildingStep {
        fun sizePx(@Px sizePx: Int): FinalBuildingStep
        fun sizeRes(@DimenRes sizeRes: Int): FinalBuildingStep
        fun color(@ColorInt color: Int): FinalBuildingStep
        fun colorRes(@ColorRes colorRes: Int): FinalBuildingStep
        fun build(): DocumentIconParams
        fun buildIconDrawable(): DocumentIconDrawable
    }
}
