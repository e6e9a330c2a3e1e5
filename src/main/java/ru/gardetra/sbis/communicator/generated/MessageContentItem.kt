package ru.gardetra.sbis.communicator.generated

/**
 * Модель данных контента сообщения.
 *
 * @property itemType            Тип элемента.
 * @property quote               Данные цитаты из предыдущего сообщения.
 * @property linkUrl             Адрес ссылки.
 * @property attachment          Данные вложения сообщения.
 * @property signature           Данные подписи сообщения.
 * @property serviceType         Тип перестроений сообщений.
 * @property serviceMessageGroup Сервисные данные сообщения.
 * @property serviceMessage      Данные сервисного сообщения.
 * @property text                Текст контента.
 * @property children            Дочерние элементы контента.
 */
class MessageContentItem(
    var itemType: MessageContentItemType,
    var quote: Quote?,
    var linkUrl: String?,
    var attachment: Attachment?,
    var signature: Signature?,
    var serviceType: ServiceType?,
    var serviceMessageGroup: ServiceMessageGroup?,
    var serviceMessage: ServiceMessage?,
    var text: String,
    var children: ArrayList<Int>
) {

    /**
     * Дефолтный конструктор с типом TEXT.
     */
    constructor() : this(
        itemType = MessageContentItemType.TEXT,
        quote = null,
        linkUrl = null,
        attachment = null,
        signature = null,
        serviceType = null,
        serviceMessageGroup = null,
        serviceMessage = null,
        text = "",
        children = ArrayList()
    )

    /**
     * Prints every field in constructor order. Null parts show as "null", while a present quote,
     * attachment, signature or service data prints through its own toString. Children appear as a
     * plain list of integers, for example [1, 2].
     */
    override fun toString() = "MessageContentItem{" +
            "itemType=" + itemType +
            ",quote=" + quote +
            ",linkUrl=" + linkUrl +
            ",attachment=" + attachment +
            ",signature=" + signature +
            ",serviceType=" + serviceType +
            ",serviceMessageGroup=" + serviceMessageGroup +
            ",serviceMessage=" + serviceMessage +
            ",text=" + text +
            ",children=" + children +
            "}"
}
