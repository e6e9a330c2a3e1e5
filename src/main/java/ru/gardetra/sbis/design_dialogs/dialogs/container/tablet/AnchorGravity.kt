package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

/** Горизонтальное выравнивание контента относительно якоря. */
enum class AnchorGravity { START, CENTER, END }

/** Вертикальная привязка контента к якорю. */
enum class AnchorType { TOP, TOP_WITH_OVERLAY, BOTTOM, AUTO, AUTO_WITH_OVERLAY, AUTO_WITH_OVERLAY_IF_NOT_ENOUGH_SPACE, RIGHT }
