package ru.gardetra.sbis.design.custom_view_tools.styles

import android.content.Context

/**
 * Поставщик параметров стилей: стиль читается один раз, дальше отдаются сохранённые параметры
 * (для одинаковых вью, которых в списке много).
 */
class StyleParamsProvider {

    private val cache = HashMap<StyleParams.StyleKey, StyleParams>()

    /** Параметры стиля [key] в теме [context]. */
    fun getStyleParams(context: Context, key: StyleParams.StyleKey): StyleParams =
        cache.getOrPut(key) { StyleParams.read(context, key) }
}
