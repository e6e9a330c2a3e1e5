/*
 * Describes a chat participant by id, admin flag and the moment they were added, with value
 * equality and hashing over all three fields.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/**
 *  участник диалога
 */
class ThemeParticipantModel
(
    /**
     *  идентификатор участника
     */
    var id: UUID,
    /**
     *  является ли администратором чата
     */
    var isAdmin: Boolean,
    /**
     *  момент добавления пользователя в чат
     */
    var timestamp: Long
)
{
    public override fun equals(o: Any?): Boolean {
        return o is ThemeParticipantModel &&
               id == o.id &&
               isAdmin == o.isAdmin &&
               timestamp == o.timestamp
    }

    // A 31-multiplier fold seeded with 17; Int overflow wraps silently. It uses the same fields as
    // equals, so equal models hash alike in sets and maps.
    @Suppress("INTEGER_OVERFLOW")
    public override fun hashCode(): Int {
        var r = 17
        r = 31 * r + id.hashCode()
        r = 31 * r + isAdmin.hashCode()
        r = 31 * r + timestamp.hashCode()
        return r
    }

    public override fun toString(): String {
        return "ThemeParticipantModel" + '{' +
                "id=" + id +
                ",isAdmin=" + isAdmin +
                ",timestamp=" + timestamp +
                '}'
    }

    // The id-only form defaults to a non-admin participant with timestamp 0L.
    @Suppress("UNUSED_EXPRESSION")
    /**
     *  @see ThemeParticipantModel
     */
    constructor(id: UUID) : this(id, false, 0L)
}
