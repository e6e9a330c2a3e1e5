/*
 * Holds one contact's state in five mutable fields and gives it value semantics. equals and
 * hashCode both use all five fields, and toString prints them in declaration order.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/**
 * Модель контакта.
 */
class ContactModel(
    /**
     * Идентификатор контакта.
     */
    var personUuid: java.util.UUID,
    /**
     * Время отправки последнего сообщения.
     */
    var lastMessageDate: Long,
    /**
     * Идентификатор последнего сообщения.
     */
    var lastMessageUuid: java.util.UUID?,
    /**
     * Идентификатор папки в которой расположен данный контакт.
     */
    var folderUuid: java.util.UUID?,
    /**
     * Признак удаления контакта.
     */
    var isRemoved: Boolean
) {
    /**
     * Two models are equal only when all five fields match. Using == on the nullable UUIDs treats
     * two nulls as equal and never throws.
     */
    override fun equals(other: Any?): Boolean {
        var r = false
        if (other is ContactModel) {
            val model = other
            if (this.personUuid == model.personUuid &&
                this.lastMessageDate == model.lastMessageDate &&
                this.lastMessageUuid == model.lastMessageUuid &&
                this.folderUuid == model.folderUuid &&
                this.isRemoved == model.isRemoved) {
                r = true
            }
        }
        return r
    }

    /**
     * Starts from 17 and folds in each field with multiplier 31, letting Int overflow wrap around.
     * A null UUID contributes 0 through Kotlin's Any?.hashCode(). Because the fields are var,
     * changing one changes the hash of a model already stored in a hashed collection.
     */
    override fun hashCode(): Int {
        var r = 17
        r = r * 31 + personUuid.hashCode()
        r = r * 31 + lastMessageDate.hashCode()
        r = r * 31 + lastMessageUuid.hashCode()
        r = r * 31 + folderUuid.hashCode()
        r = r * 31 + isRemoved.hashCode()
        return r
    }

    override fun toString(): String {
        return "ContactModel{" +
                "personUuid=" + personUuid +
                ",lastMessageDate=" + lastMessageDate +
                ",lastMessageUuid=" + lastMessageUuid +
                ",folderUuid=" + folderUuid +
                ",isRemoved=" + isRemoved +
                "}"
    }

    /**
     * The no-arg constructor fills every field with a zero, null or false default.
     */
    constructor() : this(UUID(0L, 0L), 0L, null, null, false)
}
