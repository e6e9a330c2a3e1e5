package ru.gardetra.sbis.list.view.section

/**
 * Секции списка [sections] с настройками их показа: цвет фона [forceBackgroundColor] (null - цвет секций),
 * разделители между секциями [isDividersVisible], [migration] - секции из прежнего вида списка.
 */
class SectionsHolder(
    val sections: List<Section>,
    val forceBackgroundColor: ForceBackgroundColor? = null,
    val isDividersVisible: Boolean = false,
    val migration: Boolean = false
)

/**
 * Цвет фона, который задаётся всем секциям списка.
 */
enum class ForceBackgroundColor {
    DARK
}
