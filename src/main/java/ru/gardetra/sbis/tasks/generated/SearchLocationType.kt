/*
 * One constant, DESCRIPTION; a separate type from LocationTypeToFoundSubstrings.DESCRIPTION.
 */
package ru.gardetra.sbis.tasks.generated

enum class SearchLocationType {
    DESCRIPTION;
}
