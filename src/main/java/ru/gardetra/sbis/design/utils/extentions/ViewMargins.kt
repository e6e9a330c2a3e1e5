package ru.gardetra.sbis.design.utils.extentions

/**
 * Внешние отступы видимой части View;
 *
 * Без учета [ViewCompat.getLayoutDirection]
 *
 * @param left отступ слева
 * @param top отступ сверху
 * @param right отступ справа
 * @param bottom отступ снизу
 * @param start отступ в начале (слева или справа, зависит от направления контента)
 * @param end отступ в конце (слева или справа, зависит от направления контента)
 */
data class ViewMargins(
        val left: Int,
        val start: Int,
        val top: Int,
        val right: Int,
        val end: Int,
        val bottom: Int
)
