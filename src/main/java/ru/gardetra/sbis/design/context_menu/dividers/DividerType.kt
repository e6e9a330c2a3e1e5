package ru.gardetra.sbis.design.context_menu.dividers

/** Толщина разделителя меню. */
enum class DividerType { SLIM, THICK }

/** Выравнивание надписи разделителя. */
enum class TextDividerAlignment { LEFT, CENTER, RIGHT }

/** Тонкий разделитель, который меню ставит между соседними пунктами. */
object SlimDivider : Divider(DividerType.SLIM)

