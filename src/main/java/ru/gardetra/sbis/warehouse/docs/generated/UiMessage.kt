/*
 * Carries the text and flags of a message shown to the user as a mutable value object. Two objects
 * compare equal, and hash alike, only when all six fields match, the nullable subtitles and mU
 * included; toString prints the same six fields in that order.
 */
package ru.gardetra.sbis.warehouse.docs.generated

/**
 * Сообщение для пользователя
 */
class UiMessage {

    /**
     * заголовок
     */
    var title: String

    /**
     * подзаголовок
     */
    var subtitle: String? = null

    /**
     * еще подзаголовок
     */
    var subtitle2: String? = null

    /**
     * mU
     */
    var mU: String? = null

    /**
     * флаг, признак ошибки
     */
    var isError: Boolean = false

    /**
     * флаг, временное сообщение
     */
    var isTemporary: Boolean = false
    /**
     * Сообщение для пользователя
     */
    constructor(
            title: String,
            subtitle: String?,
            subtitle2: String?,
            mU: String?,
            isError: Boolean,
            isTemporary: Boolean) {
        this.title = title
        this.subtitle = subtitle
        this.subtitle2 = subtitle2
        this.mU = mU
        this.isError = isError
        this.isTemporary = isTemporary
    }

    /**
     * Empty message: title becomes the empty string, both subtitles and mU stay null, and both
     * flags stay false.
     */
    constructor() {
        this.title = ""
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is not a UiMessage, null included, yields false through the elvis.
        return (other as? UiMessage)?.let{
            this.title == other.title &&
            this.subtitle == other.subtitle &&
            this.subtitle2 == other.subtitle2 &&
            this.mU == other.mU &&
            this.isError == other.isError &&
            this.isTemporary == other.isTemporary
        } ?: false
    }

    /**
     * Folds the six fields in the same order as equals, starting from seed 17 with multiplier 31;
     * a null field adds 0, so equal messages always get equal hashes.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + (subtitle?.hashCode() ?: 0)
        hash = 31 * hash + (subtitle2?.hashCode() ?: 0)
        hash = 31 * hash + (mU?.hashCode() ?: 0)
        hash = 31 * hash + isError.hashCode()
        hash = 31 * hash + isTemporary.hashCode()
        return hash
    }

    override fun toString(): String {
        var s = "UiMessage{"
        s += "title=" + title
        s += ",subtitle=" + subtitle
        s += ",subtitle2=" + subtitle2
        s += ",mU=" + mU
        s += ",isError=" + isError
        s += ",isTemporary=" + isTemporary
        return s + "}"
    }
}
