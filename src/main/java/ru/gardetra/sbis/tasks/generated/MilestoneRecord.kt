package ru.gardetra.sbis.tasks.generated

import java.util.Date

/**
 * Запись Этапы
 *
 * - **id** - Идентификатор
 * - **title** - Наименование
 * - **uuid** - Уникальный идентификатор
 * - **term** - Дата фиксации этапа
 * - **color** - Цвет этапа на диаграмме
 * - **isActual** - Признак: Веха актуальная
 * - **comment** - Описание фиксации этапа
 * - **state** - Состояние вехи
 * - **face** - Информация об участнике
 * - **phaseTitle** - Название фазы
 * - **branch** - Идентификатор ветки
 * - **isBranch** - Признак: Является ли веха, веткой
 * - **changeOnDocIsAvailable** - Признак: Возможность изменения даты вехи по фазе на вкладке Документы в карточке задачи
 */

class MilestoneRecord (
    /**
     * Идентификатор
     */
	var id: Long,
    /**
     * Наименование
     */
	var title: String,
    /**
     * Уникальный идентификатор
     */
	var uuid: String,
    /**
     * Дата фиксации этапа
     */
	var term: Date?,
    /**
     * Цвет этапа на диаграмме
     */
	var color: String?,
    /**
     * Признак: Веха актуальная
     */
	var isActual: Boolean,
    /**
     * Описание фиксации этапа
     */
	var comment: String,
    /**
     * Состояние вехи
     */
	var state: Byte,
    /**
     * Информация об участнике
     */
	var face: FaceRecord,
    /**
     * Название фазы
     */
	var phaseTitle: String,
    /**
     * Идентификатор ветки
     */
	var branch: Long,
    /**
     * Признак: Является ли веха, веткой
     */
	var isBranch: Boolean,
    /**
     * Признак: Возможность изменения даты вехи по фазе на вкладке Документы в карточке задачи
     */
	var changeOnDocIsAvailable: Boolean
){

    /**
     * Term and color default to null, and id and branch default to 0L. Each call builds its own
     * FaceRecord, so default records never share a face object.
     */
    constructor() : this(0L, "", "", null, null, false, "", 0.toByte(), FaceRecord(), "", 0L, false, false)

    /**
     * There is no equals or hashCode override, so two records with identical fields are still
     * unequal unless they are the same instance. The face field prints through its own toString.
     */
    override fun toString(): String {
        var str = "MilestoneRecord{"
        str += "id=" + id
        str += ",title=" + title
        str += ",uuid=" + uuid
        str += ",term=" + term
        str += ",color=" + color
        str += ",isActual=" + isActual
        str += ",comment=" + comment
        // toInt makes the state print as a plain signed number, always in the range -128..127.
        str += ",state=" + state.toInt()
        str += ",face=" + face
        str += ",phaseTitle=" + phaseTitle
        str += ",branch=" + branch
        str += ",isBranch=" + isBranch
        str += ",changeOnDocIsAvailable=" + changeOnDocIsAvailable
        str += "}"
        return str
    }

}
