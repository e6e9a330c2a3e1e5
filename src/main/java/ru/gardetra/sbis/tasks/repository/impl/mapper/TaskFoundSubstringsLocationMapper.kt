/*
 * Translates where a task's found substrings were matched, in the description, a face or the
 * regulations name. It maps LocationTypeToFoundSubstrings to the TaskFoundSubstringsLocation
 * constant of the same name, and ToController does the reverse. Both directions are plain lookups
 * with no state.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsLocation
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.LocationTypeToFoundSubstrings

/**
 * Маппер локации найденных подстрок задачи на [TaskFoundSubstringsLocation].
 */
internal class TaskFoundSubstringsLocationMapper
    : BaseMapper<LocationTypeToFoundSubstrings, TaskFoundSubstringsLocation>() {

    override fun map(it: LocationTypeToFoundSubstrings): TaskFoundSubstringsLocation {
        // This when has no else branch, so it compiles only while every value of the source type
        // has a case. Adding a value to either type forces a matching branch here and in
        // ToController.
        return when (it) {
            LocationTypeToFoundSubstrings.DESCRIPTION -> TaskFoundSubstringsLocation.DESCRIPTION
            LocationTypeToFoundSubstrings.FACE -> TaskFoundSubstringsLocation.FACE
            LocationTypeToFoundSubstrings.REGULATIONS_NAME -> TaskFoundSubstringsLocation.REGULATIONS_NAME
        }
    }

    /**
     * Маппер локации найденных подстрок задачи [TaskFoundSubstringsLocation] на [LocationTypeToFoundSubstrings].
     */
    internal class ToController : BaseMapper<TaskFoundSubstringsLocation, LocationTypeToFoundSubstrings>() {

        override fun map(it: TaskFoundSubstringsLocation): LocationTypeToFoundSubstrings {
            // This mirrors the forward lookup, so each constant makes a round trip back to itself.
            return when (it) {
                TaskFoundSubstringsLocation.DESCRIPTION -> LocationTypeToFoundSubstrings.DESCRIPTION
                TaskFoundSubstringsLocation.FACE -> LocationTypeToFoundSubstrings.FACE
                TaskFoundSubstringsLocation.REGULATIONS_NAME -> LocationTypeToFoundSubstrings.REGULATIONS_NAME
            }
        }
    }
}
