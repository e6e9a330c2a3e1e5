package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.review.ReviewEvent

/**
 * События карточки номенклатуры для оценки приложения.
 */
enum class CatalogCardReviewEvent : ReviewEvent {

    /** Карточка номенклатуры успешно открыта (первая загрузка). */
    ON_SUCCESS_SHOW_CATALOG_CARD
}
