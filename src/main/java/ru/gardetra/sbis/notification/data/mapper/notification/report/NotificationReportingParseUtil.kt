package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.viewmodel.ReportingIconHolder
import timber.log.Timber

/**
 * Парсит код иконки из [JsonViewModel].
 */
internal fun JsonViewModel.parseIconCharacter(): String? {
    return getAsStringNonEmpty("Caption")?.let { iconString ->
        try {
            // Caption holds the icon name without the prefix, e.g. "Compare" becomes smi_Compare.
            // An unknown name makes valueOf throw, which yields null.
            SbisMobileIcon.Icon.valueOf("smi_$iconString").character.toString()
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            null
        }
    }
}

/**
 * Парсит цвет иконки из [JsonViewModel].
 */
internal fun JsonViewModel.parseIconColor(): Int? {
    return getAsStringNonEmpty("Color")?.let { colorString ->
        try {
            // Accepts forms like "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000" gives 0xFFFF0000. An
            // unparsable string throws, which yields null.
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            null
        }
    }
}

/**
 * Возвращает модель иконки из [JsonViewModel].
 */
internal fun JsonViewModel.parseReportingIconModel(): JsonViewModel? {
    return getAsViewModel("icon")
}

/**
 * Проверяет наличие иконок в json и заполняет [ReportingIconHolder] иконкой или url в зависимости от того, что нашлось.
 *
 * @param iconUrlProvider поставщик url на иконку, если по коду иконку найти не удалось.
 */
internal fun ReportingIconHolder.mapIcon(viewModel: JsonViewModel, iconUrlProvider: () -> String?) {
    viewModel.parseReportingIconModel()?.let { iconJson ->
        val iconCharacter = iconJson.parseIconCharacter()
        val iconColor = iconJson.parseIconColor()

        // Icon and color are set only when both parsed. A partial result leaves both fields
        // unchanged.
        iconCharacter?.let { iconChar ->
            iconColor?.let { iconColor ->
                icon = iconChar
                this.iconColor = iconColor
            }
        }
    }

    // iconUrlProvider is invoked only when no icon is set, including one already present before
    // this call.
    if (icon == null) {
        senderIconUrl = iconUrlProvider()
    }
}

/**
 * Проверяет наличие иконок в json и заполняет [ReportingIconHolder] иконкой и цветом, найденными или по-умолчанию.
 *
 * @param defaultIcon иконка по-умолчанию.
 * @param defaultColor цвет по-умолчанию.
 */
internal fun ReportingIconHolder.mapIcon(viewModel: JsonViewModel, defaultIcon: SbisMobileIcon.Icon, @ColorInt defaultColor: Int) {
    with(viewModel.parseReportingIconModel()) {
        // Icon and color fall back independently, so a parsed icon may get defaultColor. This
        // overload never touches senderIconUrl.
        this@mapIcon.icon = this?.parseIconCharacter() ?: defaultIcon.character.toString()
        this@mapIcon.iconColor = this?.parseIconColor() ?: defaultColor
    }
}
