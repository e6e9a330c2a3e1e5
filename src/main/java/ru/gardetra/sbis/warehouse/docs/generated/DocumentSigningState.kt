package ru.gardetra.sbis.warehouse.docs.generated

// Состояние подписания

enum class DocumentSigningState {
    // Отправка

SEND,
    // Ожидается отправка от подписанта

    SEND_ACCEPTANCE_EXPECTED,
    // Подписание отклонено

    SIGN_REJECTED,
    // Ожидается подписание

    SIGN_EXPECTED,
    // Отправлено с ошибкой

    SEND_ERROR,
    // Приглашение отправлено

    INVITATION_SEND,
    // Подписание прервано

    SIGN_INTERRUPTED_BY_CONTRACTOR,
    // Подписание отменено

    SIGN_CANCELLED,
    // Подписание на бумаге

    SIGN_ON_PAPER,
    // Подписание принято

    SIGN_ACCEPTED,
    // Есть расхождения

    HAS_DISCREPANCIES,

    /**
     * Not a real signing state. Its ordinal, 11, equals the number of entries above it.
     */
    SIGNING_STATE_MAX
}
