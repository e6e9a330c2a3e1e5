/*
 * Four presentation kinds; EDIT_WINDOW is ordinal 0, WORK_AREA_SELECTION ordinal 3.
 */
package ru.gardetra.sbis.tasks.generated

enum class VisualPresentationType {
    EDIT_WINDOW,
    EXECUTOR_SELECTION,
    CONTRACTOR_SELECTION,
    WORK_AREA_SELECTION;
}
