package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext

import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorRes

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder

/**
 * Экстеншены для [SbisSpannableStringBuilder].
 */

/**
 * Добавить к [this] текст [text] определённым цветом [colorRes].
 * @return получившийся [SbisSpannableStringBuilder] с добавками.
 */
internal fun SbisSpannableStringBuilder.appendColored(
    resourceProvider: ResourceProvider,
    text: CharSequence,
    @ColorRes colorRes: Int
): SbisSpannableStringBuilder = apply {
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text appended later. The color
    // is resolved when this is called, not when the text is drawn.
    append(
        text,
        ForegroundColorSpan(resourceProvider.getColor(colorRes)),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Добавить к [this] - [SbisSpannableStringBuilder], иконку [icon] определённого цвета [colorRes].
 * @return получившийся [SbisSpannableStringBuilder] с добавками.
 */
internal fun SbisSpannableStringBuilder.appendColoredIcon(
    resourceProvider: ResourceProvider,
    icon: SbisMobileIcon.Icon,
    @ColorRes colorRes: Int
): SbisSpannableStringBuilder = appendColored(
    resourceProvider = resourceProvider,
    text = icon.character.toString(),
    colorRes = colorRes
)
