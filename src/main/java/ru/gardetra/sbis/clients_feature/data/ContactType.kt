package ru.gardetra.sbis.clients_feature.data

/**
 * Класс, содержащий список допустимых контактов клиента
 */
enum class ContactType {
    /**
     * Телефон
     */
    PHONE,

    /**
     * Рабочий телефон
     */
    WORK_PHONE,

    /**
     * Домашний телефон
     */
    HOME_PHONE,

    /**
     * Телефон сотовый
     */
    MOBILE_PHONE,

    /**
     * Телефон факс
     */
    FAX,

    /**
     * Электронная почта
     */
    EMAIL,

    /**
     * Мессенджер Skype
     */
    SKYPE,

    /**
     * Мессенджер ICQ
     */
    ICQ,

    /**
     * Мессенджер Telegram
     */
    TELEGRAM,

    /**
     * Мессенджер Viber
     */
    VIBER,

    /**
     * Мессенджер WhatsApp
     */
    WHATSAPP,

    /**
     * Соц.сеть VK
     */
    VK,

    /**
     * Соц.сеть Facebook
     */
    FACEBOOK,

    /**
     * Соц.сеть OK
     */
    OK,

    /**
     * Соц.сеть Linkedin
     */
    LINKEDIN,

    /**
     * Соц.сеть Twitter
     */
    TWITTER,

    /**
     * Соц.сеть Instagram
     */
    INSTAGRAM,

    /**
     * Сайт
     */
    SITE,

    /**
     * Мобильное приложение
     */
    MOBILE_APP,

    /**
     * Телефон тех.поддержки
     */
    SUPPORT_PHONE,

    /**
     * Телефон отдела продаж
     */
    SUPPORT_SALE_PHONE,

    /**
     * Email для уведомлений
     */
    EMAIL_NOTIFICATION,

    /**
     * Неизвестный тип
     */
    UNKNOWN
}
