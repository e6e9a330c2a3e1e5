package ru.gardetra.sbis.design.utils.extentions

/**
 * Внутренние отступы видимой части View;
 *
 * Без учета [ViewCompat.getLayoutDirection]
 *
 * @param left отступ слева
 * @param top отступ сверху
 * @param right отступ справа
 * @param bottom отступ снизу
 */
data class ViewPaddings(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
)
