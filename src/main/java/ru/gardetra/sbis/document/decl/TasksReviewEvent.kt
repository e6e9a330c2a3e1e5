/*
 * Review event enum with a single CLOSE value that implements the ReviewEvent interface.
 */
package ru.gardetra.sbis.document.decl

import ru.gardetra.sbis.review.ReviewEvent

enum class TasksReviewEvent : ReviewEvent{
    CLOSE;
}
