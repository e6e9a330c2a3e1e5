package ru.gardetra.sbis.tasks.generated

enum class OverdueType {
    OVERDUE_NONE;
}
