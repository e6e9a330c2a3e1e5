package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Each constant is passed on as a ReviewEvent; renaming one changes its name().
 */
enum class WrhDocReviewEvent : ReviewEvent {

    /**
     * Вызывается, если открыт экран выбора типа документа.
     */
    ON_NAVIGATION_DOCUMENT_TYPE,
    /**
     * Вызывается, если документ успешно создан.
     */
    ON_SUCCESS_CREATE_DOCUMENT,
    /**
     * Вызывается при успешном отправлении созданного документа.
     */
    ON_SUCCESS_POST_DOCUMENT;
}
