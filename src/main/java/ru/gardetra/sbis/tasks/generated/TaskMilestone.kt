package ru.gardetra.sbis.tasks.generated

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Веха
 */
class TaskMilestone internal constructor(
    /** Идентификатор вехи.*/
    var uuid: UUID,
    /** Наименование.*/
    var title: String,
    /** Цветовое обозначение.*/
    var color: String?,
    /** Связанная сущность.*/
    var face: DocFace,
    /** Статус вехи.*/
    var state: MilestoneState,
    /** Признак возможности включения в веху.*/
    var isAvailableForInclusion: Boolean,
    /** Признак возможности исключения из вехи.*/
    var isAvailableForExclusion: Boolean,
    /** Признак ветки.*/
    var isBranch: Boolean,
    /** Идентификатор ветки.*/
    var branchUuid: UUID?,
    /** Срок.*/
    var term: Date?
) {
    /**
 *      Конструктор.
 *      @param uuid Идентификатор
 */
    internal constructor(uuid: UUID) : this(uuid, "", null, DocFace(), MilestoneState.IN_PROGRESS, false, false, false, null, null)

    /**
     * When built with the single-argument constructor, color, branchUuid and term print as null,
     * and all three flags print as false. face is printed by DocFace's own toString.
     */
    override fun toString(): String {
        var output = "TaskMilestone{"
        output += "uuid=" + this.uuid
        output += ",title=" + this.title
        output += ",color=" + this.color
        output += ",face=" + this.face
        output += ",state=" + this.state
        output += ",isAvailableForInclusion=" + this.isAvailableForInclusion
        output += ",isAvailableForExclusion=" + this.isAvailableForExclusion
        output += ",isBranch=" + this.isBranch
        output += ",branchUuid=" + this.branchUuid
        output += ",term=" + this.term
        return "$output}"
    }
}
