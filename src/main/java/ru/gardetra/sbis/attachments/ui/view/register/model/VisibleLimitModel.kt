package ru.gardetra.sbis.attachments.ui.view.register.model

/**
 * Ограничение отображаемых прикреплений.
 *
 * @property visibleCount сколько прикреплений показывать
 * @property remainCount число для кнопки "Ещё" (0 - кнопки нет)
 * @property lastItemWidth видимая ширина последнего прикрепления (или WRAP_CONTENT)
 */
data class VisibleLimitModel(
    val visibleCount: Int,
    val remainCount: Int,
    val lastItemWidth: Int
)
