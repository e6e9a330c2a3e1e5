/*
 * Pairs a numeric id with a title; the no-argument form gives id 0 and an empty title.
 */
package ru.gardetra.sbis.tasks.generated

class IdTitleLigament(
         var id: Long,
         var title: String
){
    constructor() : this (
            0L,
            ""
    )

    override fun toString(): String {
        var ret = ""
        ret += "IdTitleLigament" + "{"
        ret += "id=" + id
        ret += ",title=" + title + "}"
        return ret
    }
}
