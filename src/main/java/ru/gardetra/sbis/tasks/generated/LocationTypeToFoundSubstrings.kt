/*
 * Three search locations; DESCRIPTION is ordinal 0, REGULATIONS_NAME ordinal 2.
 */
package ru.gardetra.sbis.tasks.generated

enum class LocationTypeToFoundSubstrings {
    DESCRIPTION,
    FACE,
    REGULATIONS_NAME;
}
