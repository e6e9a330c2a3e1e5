package ru.gardetra.sbis.review

import ru.gardetra.sbis.review.action.DialogReviewAction
import ru.gardetra.sbis.review.action.GooglePlayReviewAction
import ru.gardetra.sbis.review.action.NoneReviewAction
import ru.gardetra.sbis.review.action.ReviewAction
import ru.gardetra.sbis.review.action.ToastReviewAction

/**
 * Содержит [ReviewAction] для запроса отзыва методом [ReviewManager.requestReview]
 */
enum class ReviewType(internal val action: ReviewAction) {

    /**
     * Магазин приложений
     */
    GOOGLE(GooglePlayReviewAction()),

    /**
     * Диалог оценки (Q: оцените нас? A: Да, Нет) - демо-версия
     */
    DEMO(DialogReviewAction()),

    /**
     * Тоаст, что оценка поставлена - демо-версия
     */
    DEMO_TOAST(ToastReviewAction()),

    /**
     * Ничего не делаем
     */
    NONE(NoneReviewAction());
}
