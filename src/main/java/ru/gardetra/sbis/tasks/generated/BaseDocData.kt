package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/** Данные базового документа */
public class BaseDocData(
    /** Полное название базового документа */
    public var name: String,
    /** Идентификатор базового документа */
    public var id: UUID?
) {
    /**
     * Defaults to an empty name and no id. Equality is by identity, since equals is not
     * overridden.
     */
    public constructor() : this("",null)

    override fun toString(): String {
        var result = "BaseDocData{"
        result += "name=" + this.name
        result += "," + "id=" + this.id
        return "$result}"
    }
}
