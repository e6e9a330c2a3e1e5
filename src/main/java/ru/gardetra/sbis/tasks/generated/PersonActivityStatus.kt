/*
 * One constant, UNKNOWN, so values() has a single entry.
 */
package ru.gardetra.sbis.tasks.generated

enum class PersonActivityStatus {
    UNKNOWN;
}
