/*
 * Converts phase data from the backend into values the timeline UI shows. A phase id joins the
 * group id, the phase id and the event uuid. Kotlin string concatenation turns a missing event
 * into the text "null", so such ids still differ by group and phase. A phase counts as in progress
 * when it has no event or its event has no end. Colors map to color resources. Icons become a
 * one-glyph colored span built by appendColoredIcon from the builder extensions.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext

import androidx.annotation.ColorRes

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.DocPhasesIcon
import ru.gardetra.sbis.regulation.generated.PhaseColor

/**
 * Экстеншены для [DocPhase] - этапа таймлайна карты петляния.
 */

/**
 * Составить идентификатор для этапа из [groupId] и собственных данных.
 */
internal fun DocPhase.compositeId(groupId: String) = groupId + phaseInfo.id + event?.event?.uuid

/**
 * Показывает выполняется ли этап в данный момент.
 */
internal val DocPhase.isInProgress: Boolean
    get() = event?.event?.end == null

/**
 *
 * Преобразовать цвет, пришедший с бекенда - [PhaseColor] к [ColorRes].
 *
 * @return цвет, основываясь на цвете, полученном с бекенда.
 */
@ColorRes
internal fun PhaseColor.toUIColorRes(): Int = when (this) {
    // The when has no else branch, so a new PhaseColor value stops compilation until it gets a
    // color here. BLUE and PURPLE use this timeline module's own resources, and the other colors
    // use the shared design resources.
    PhaseColor.BLACK -> R.color.text_color_black_1
    PhaseColor.RED -> R.color.text_color_error
    PhaseColor.GREEN -> R.color.text_color_forgiven
    PhaseColor.BLUE -> ru.gardetra.sbis.edo.timeline.R.color.edotimeline_color_blue
    PhaseColor.PURPLE -> ru.gardetra.sbis.edo.timeline.R.color.edotimeline_color_purple
    PhaseColor.GREY -> R.color.palette_color_gray4
}

/**
 * Преобразовать иконку, пришедшую с бекенда - [DocPhasesIcon] к [CharSequence].
 */
internal fun DocPhasesIcon.toUIIcon(resourceProvider: ResourceProvider, state: DocState?): CharSequence? {
    // The builder is made before the when, including for the branches that return null. Each other
    // branch returns this same builder holding exactly one colored glyph.
    val builder = SbisSpannableStringBuilder()

    return when (this) {
        // These two states show no icon, so callers must handle a null result.
        DocPhasesIcon.NO_ICON, DocPhasesIcon.IN_PROGRESS -> null
        DocPhasesIcon.CONFIRMED -> builder.appendColoredIcon(
            resourceProvider,
            SbisMobileIcon.Icon.smi_Successful,
            R.color.text_color_forgiven
        )
        DocPhasesIcon.DECLINED -> builder.appendColoredIcon(
            resourceProvider,
            SbisMobileIcon.Icon.smi_UnsuccessBig,
            R.color.text_color_error
        )
        DocPhasesIcon.REVERTED -> builder.appendColoredIcon(
            resourceProvider,
            SbisMobileIcon.Icon.smi_Undo,
            R.color.text_color_accent_1
        )
        // ACCORDED uses the same glyph as CONFIRMED and differs only by its grey color.
        DocPhasesIcon.ACCORDED -> {
            builder.appendColoredIcon(
                resourceProvider,
                SbisMobileIcon.Icon.smi_Successful,
                R.color.palette_color_gray4
            )
        }
    }
}
