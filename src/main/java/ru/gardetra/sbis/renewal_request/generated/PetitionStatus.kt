package ru.gardetra.sbis.renewal_request.generated

/**
 * Состояние заявления на продление сертификата.
 */
enum class PetitionStatus {
    /** Заявления нет */
    NO_PETITION,
    /** Сертификат можно продлить */
    READY_TO_RENEW,
    /** Заявление принято */
    RECEPTION,
    /** Сертификат устанавливается */
    INSTALLATION,
    /** Ожидает обработки */
    WAITING,
    /** Требует исправления */
    CORRECTION,
    /** Продолжить можно только в веб-версии */
    WEB_VERSION,
    /** Сертификат выпущен */
    DONE,
    /** Заявление отклонено */
    REJECTED
}
