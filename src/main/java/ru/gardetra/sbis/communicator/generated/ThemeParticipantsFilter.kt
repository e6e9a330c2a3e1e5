package ru.gardetra.sbis.communicator.generated

import java.util.UUID

import ru.gardetra.sbis.common.generated.QueryDirection

/**
 *  Фильтр для списка участников диалога
 */
class ThemeParticipantsFilter
(
    /**
     *  Id диалога
     */
    var theme: UUID,
    /**
     *  Маркер, с которого начинается список участников диалога
     */
    var from: UUID?,
    /**
     *  Направление выборки участников диалога
     */
    var direction: QueryDirection,
    /**
     *  Количество элементов
     */
    var count: Int,
    /**
     *  не показывать администраторов чатов
     */
    var withoutAdmins: Boolean,
    /**
     *  Возвращать маркер в списке
     */
    var inclusive: Boolean,
    /**
     *  Устанавливает строку для поиска по имени/фамилии/должности пользователя
     */
    var searchString: String?
)
{
    // A null from or searchString prints as "null".
    public override fun toString(): String {
        return "ThemeParticipantsFilter" + '{' +
                "theme=" + theme +
                ",from=" + from +
                ",direction=" + direction +
                ",count=" + count +
                ",withoutAdmins=" + withoutAdmins +
                ",inclusive=" + inclusive +
                ",searchString=" + searchString +
                '}'
    }

    // With only the dialog and marker given, the defaults are: direction toward newer, count 0,
    // admins included, marker not returned, and no search string.
    @Suppress("UNUSED_EXPRESSION")
    /**
     *  Фильтр для списка участников диалога
     */
    constructor(theme: UUID, from: UUID?) : this(theme,
            from,
            QueryDirection.TO_NEWER,
            0,
            false,
            false,
            null)
}
