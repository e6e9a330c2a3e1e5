package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/** Фильтры базового документа - общие элементы */
public class BaseFilter(
    /** Наименование фильтра */
    public var title: String,
    /** Uuid фильтра */
    public var uuid: UUID?,
    /** Цвет надписи */
    public var titleColor: ColorSchemeType,
    /** Модель с количеством задач */
    public var counters: TasksCounter,
    /** Выбран в папке? */
    public var isSelected: Boolean
) {
    /**
     * Defaults are an empty title, no uuid, a black title color, a fresh TasksCounter and not
     * selected. Equality is by identity, as equals is not overridden.
     */
    public constructor() : this("",null,ColorSchemeType.BLACK,TasksCounter(),false)

    override fun toString(): String {
        var result = "BaseFilter{"
        result += "title=" + this.title
        result += "," + "uuid=" + this.uuid
        result += "," + "titleColor=" + this.titleColor
        result += "," + "counters=" + this.counters
        result += "," + "isSelected=" + this.isSelected
        return "$result}"
    }
}
