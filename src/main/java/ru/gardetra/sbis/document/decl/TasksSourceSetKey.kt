/*
 * Singleton parcelable source-set key whose moduleKey getter always returns the string Tasks.
 */
package ru.gardetra.sbis.document.decl

import kotlinx.parcelize.Parcelize

@Parcelize
object TasksSourceSetKey : SourceSetKey(){
    override val moduleKey: String
        get() = "Tasks"
}
