/*
 * Declares no constants, so values() returns an empty array.
 */
package ru.gardetra.sbis.tasks.generated

enum class TasksSortField {
}
