/*
 * One StyleParamsProvider instance for text, shared by every caller through this object.
 */
package ru.gardetra.sbis.design.video_message_view.message.contract

import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParamsProvider

/**
 * Общие для всех [VideoMessageRecognizedExpandedView] параметры стилей.
 */
internal object VideoMessageRecognizedExpandedViewStylesProvider {

    val textStyleProvider = StyleParamsProvider()
}
