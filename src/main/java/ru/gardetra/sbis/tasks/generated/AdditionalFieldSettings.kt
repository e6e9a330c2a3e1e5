/*
 * Mutable value object pairing a folder UUID with a tab name; equals, hashCode and toString all
 * use both fields, so two settings match only when folder and tab both match.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/** Настройки расположение доп. поля для определенной папки */
public class AdditionalFieldSettings(
    /** UUID папки */
    public var folderUuid: UUID,
    /** Вкладка */
    public var tab: String
) {
    /**
     * Leaves the tab as an empty string.
     */
    public constructor(folderUuid: UUID) : this(folderUuid,"")

    override fun equals(other: Any?): Boolean {
        return if (other is AdditionalFieldSettings) {
            this.folderUuid == other.folderUuid &&
                this.tab == other.tab
        } else false
    }

    /**
     * Both fields are mutable, so changing one while stored in a hashed collection changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.folderUuid.hashCode()
        result = 31 * result + this.tab.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "AdditionalFieldSettings{"
        result += "folderUuid=" + this.folderUuid
        result += "," + "tab=" + this.tab
        return "$result}"
    }
}
