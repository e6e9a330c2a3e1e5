package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.Date
import java.util.HashSet

/**
 * Класс, представляющий запись регламента.
 */
class ReglamentRecord(
        /**
         * Идентификатор записи
         */
        var id: Long,
        /**
         * уникальный идентификатор записи
         */
        var guid: String,
        /**
         * наименование записи
         */
        var title: String,
        /**
         * тип документа
         */
        var docType: String,
        /**
         * ветка, к которой относится запись
         */
        var branch: Long,
        /**
         * признак ветки
         */
        var isBranch: Boolean,
        /**
         * является ли регламент многоэтапным
         */
        var isMultiPassage: Boolean,
        /**
         * нужно ли выделить запись
         */
        var isWhetherToHighlight: Boolean,
        /**
         * массив исполнителей документа
         */
        var documentExecutors: ArrayList<FaceRecord>,
        /**
         * набор ролей исполнителей документа
         */
        var executorRoles: HashSet<String>,
        /**
         * возможные стартовые этапы для регламента
         */
        var startPassages: ArrayList<PassageInfo>,
        /**
         * срок выполнения документа по данному регламенту, может быть null
         */
        var term: Date?,
        /**
         * режим уведомления/диалога для создаваемого документа
         */
        var dialogType: DialogConfig) {
    /**
     * Конструктор создаёт запись с незаполненными полями.
     */
    constructor() : this(0, "", "", "", 0, false, false, false, ArrayList(), HashSet(), ArrayList(), null, DialogConfig.DEFAULT)

    /**
     * Prints all thirteen fields in constructor order. A record from the no-argument constructor
     * shows id=0, branch=0, empty guid, title and docType, empty collections and term=null.
     */
    override fun toString(): String {
        // executorRoles is a HashSet, so roles appear in hash iteration order, not in the order
        // they were added. Output comparisons should not depend on their position.
        return "ReglamentRecord{" +
                "id=" + id +
                ",guid=" + guid +
                ",title=" + title +
                ",docType=" + docType +
                ",branch=" + branch +
                ",isBranch=" + isBranch +
                ",isMultiPassage=" + isMultiPassage +
                ",isWhetherToHighlight=" + isWhetherToHighlight +
                ",documentExecutors=" + documentExecutors +
                ",executorRoles=" + executorRoles +
                ",startPassages=" + startPassages +
                ",term=" + term +
                ",dialogType=" + dialogType +
                "}"
    }
}
