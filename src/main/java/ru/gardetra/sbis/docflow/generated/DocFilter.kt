/*
 * Holds a document registry filter as mutable fields: an optional date period with its bounds, a
 * posting state, a "mine" selection, lists of face, responsible, regulation, phase and
 * organisation ids, and a pairFaces flag.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Фильтр реестра документов. Пустые списки - без отбора по полю.
 */
class DocFilter(
    var datePeriod: DatePeriod?,
    var dateFrom: Date?,
    var dateTo: Date?,
    var postedType: PostedType?,
    var myDocs: MineType?,
    var faces1CloudIds: ArrayList<Long>,
    var responsibles: ArrayList<UUID>,
    var regulations: ArrayList<UUID>,
    var phases: ArrayList<UUID>,
    var ourOrgsCloudIds: ArrayList<Long>,
    var pairFaces: Boolean
) {

    /**
     * In the no-argument form every nullable criterion is null, every list is a new empty
     * ArrayList and pairFaces is false, so callers can fill the lists in place.
     */
    constructor() : this(null, null, null, null, null, ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), false)

    /**
     * Prints every field in declaration order, with lists and dates shown through their own
     * toString.
     */
    override fun toString(): String = "DocFilter{datePeriod=$datePeriod,dateFrom=$dateFrom,dateTo=$dateTo" +
        ",postedType=$postedType,myDocs=$myDocs,faces1CloudIds=$faces1CloudIds,responsibles=$responsibles" +
        ",regulations=$regulations,phases=$phases,ourOrgsCloudIds=$ourOrgsCloudIds,pairFaces=$pairFaces}"
}
