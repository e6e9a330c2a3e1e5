package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.generated.QueryDirection

/**
 *  Фильтр для списка диалогов.
 *  Все параметры вместе работают как фильтр. Если какой-то из них не задан - действует если-бы фильтра такого нет вообще. Например, если
 *  не задан searchString - действует если-бы не было никакого поиска. В общем случае приходят все диалоги.
 */
class ThemeFilter
(
    /**
     *  Id диалога, в котором идет поиск
     */
    var theme: UUID?,
    /**
     *  Id пользователя на страничке которого ищем диалоги
     */
    var person: UUID?,
    /**
     *  Тип бесед
     */
    var themeType: ConversationType,
    /**
     *  Id папки, в которой ищем диалоги
     */
    var folderId: UUID?,
    /**
     *  Фильтр на статус сообщения
     */
    var dialogFilter: DialogFilter,
    /**
     *  Фильтр типов бесед
     */
    var chatFilter: ChatFilter,
    /**
     *  Тип чатов.
     */
    var chatType: ChatType,
    /**
     *  Поисковая строка
     */
    var searchString: String,
    /**
     *  Направление выборки сообщений
     */
    var direction: QueryDirection,
    /**
     *  Маркер для пагинатора списка сообщений
     */
    var fromTimestamp: Long,
    /**
     *  Маркер для пагинатора списка избранных сообщений
     */
    var fromFavoriteTimestamp: Long?,
    /**
     *  Маркер для пагинатора списка сообщений
     */
    var fromUuid: UUID?,
    /**
     *  Количество загружаемых сообщений
     */
    var count: Int,
    /**
     *  Загружать ли сообщения к маркеру включительно
     */
    var inclusive: Boolean,
    /**
     *  доп. фильтр
     */
    var additionalIds: ArrayList<UUID>,
    /**
     *  нужна ли синхронизация при первом обновлении списка
     */
    var needSync: Boolean,
    /**
     *  Маркер для отмены асинхронной операции.
     */
    var cancellationToken: UUID?,
    /**
     *  Маркер поискового запроса, для обеспечения уникального результата поиска в контроллере.
     */
    var searchRequestId: UUID?
)
{
    // Equality covers every field, including cancellationToken and searchRequestId, so two filters
    // differing only in those markers are unequal. additionalIds is compared by content and order.
    public override fun equals(o: Any?): Boolean {
        return o is ThemeFilter &&
               theme == o.theme &&
               person == o.person &&
               themeType == o.themeType &&
               folderId == o.folderId &&
               dialogFilter == o.dialogFilter &&
               chatFilter == o.chatFilter &&
               chatType == o.chatType &&
               searchString == o.searchString &&
               direction == o.direction &&
               fromTimestamp == o.fromTimestamp &&
               fromFavoriteTimestamp == o.fromFavoriteTimestamp &&
               fromUuid == o.fromUuid &&
               count == o.count &&
               inclusive == o.inclusive &&
               additionalIds == o.additionalIds &&
               needSync == o.needSync &&
               cancellationToken == o.cancellationToken &&
               searchRequestId == o.searchRequestId
    }

    // Int arithmetic here wraps on overflow by design, and the warning is suppressed for that
    // reason.
    @Suppress("INTEGER_OVERFLOW")
    public override fun hashCode(): Int {
        // The fields hashed must match those compared in equals, or equal filters could land in
        // different hash buckets.
        var r = 17
        // On a nullable receiver, Kotlin's hashCode() returns 0 for null, so a missing UUID still
        // takes its step in the chain.
        r = 31 * r + theme.hashCode()
        r = 31 * r + person.hashCode()
        r = 31 * r + themeType.hashCode()
        r = 31 * r + folderId.hashCode()
        r = 31 * r + dialogFilter.hashCode()
        r = 31 * r + chatFilter.hashCode()
        r = 31 * r + chatType.hashCode()
        r = 31 * r + searchString.hashCode()
        r = 31 * r + direction.hashCode()
        // Long.hashCode folds the upper and lower 32 bits together, so large timestamps still
        // change the result.
        r = 31 * r + fromTimestamp.hashCode()
        r = 31 * r + fromFavoriteTimestamp.hashCode()
        r = 31 * r + fromUuid.hashCode()
        r = 31 * r + count.hashCode()
        r = 31 * r + inclusive.hashCode()
        // The list hash depends on element order, matching the ordered comparison in equals.
        r = 31 * r + additionalIds.hashCode()
        r = 31 * r + needSync.hashCode()
        r = 31 * r + cancellationToken.hashCode()
        r = 31 * r + searchRequestId.hashCode()
        return r
    }

    // Nullable fields print as "null". searchString is printed as it stands, without quotes.
    public override fun toString(): String {
        return "ThemeFilter" + '{' +
                "theme=" + theme +
                ",person=" + person +
                ",themeType=" + themeType +
                ",folderId=" + folderId +
                ",dialogFilter=" + dialogFilter +
                ",chatFilter=" + chatFilter +
                ",chatType=" + chatType +
                ",searchString=" + searchString +
                ",direction=" + direction +
                ",fromTimestamp=" + fromTimestamp +
                ",fromFavoriteTimestamp=" + fromFavoriteTimestamp +
                ",fromUuid=" + fromUuid +
                ",count=" + count +
                ",inclusive=" + inclusive +
                ",additionalIds=" + additionalIds +
                ",needSync=" + needSync +
                ",cancellationToken=" + cancellationToken +
                ",searchRequestId=" + searchRequestId +
                '}'
    }

    /**
     *  Фильтр для списка диалогов.
     *  Все параметры вместе работают как фильтр. Если какой-то из них не задан - действует если-бы фильтра такого нет вообще. Например, если
     *  не задан searchString - действует если-бы не было никакого поиска. В общем случае приходят все диалоги.
     */
    constructor() : this(null, null, ConversationType.DIALOG, null, DialogFilter.ALL, ChatFilter.ALL, ChatType.UNKNOWN, "", QueryDirection.TO_NEWER, 0L, null, null, 0, false, ArrayList<UUID>(), false, null, null)
}
