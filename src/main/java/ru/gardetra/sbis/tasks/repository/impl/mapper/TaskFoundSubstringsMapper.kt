/*
 * Converts a task's found substrings, a location plus a list of matched positions, between the
 * generated FoundSubstrings and TaskFoundSubstrings. The location goes through
 * TaskFoundSubstringsLocationMapper in the same direction. Each position is rebuilt inline rather
 * than by a separate mapper.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskFoundSubstrings
import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsPositions
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FoundSubstrings
import ru.gardetra.sbis.tasks.generated.PositionsOfFoundSubstrings

/**
 * Маппер найденных подстрок задачи на [TaskFoundSubstrings].
 */
internal class TaskFoundSubstringsMapper : BaseMapper<FoundSubstrings, TaskFoundSubstrings>() {

    private val locationMapper = TaskFoundSubstringsLocationMapper()

    override fun map(it: FoundSubstrings): TaskFoundSubstrings {
        return TaskFoundSubstrings(
            location = locationMapper(it.location),
            substrings = it.substrings.map {
                // Arguments are positional, start first and length second. For pos = 5 and len = 3
                // the result holds position 5 and length 3, so swapping the constructor parameters
                // would silently exchange them.
                TaskFoundSubstringsPositions(it.pos, it.len)
            }
        )
    }

    /**
     * Маппер найденных подстрок задачи [TaskFoundSubstrings] на [FoundSubstrings].
     */
    internal class ToController : BaseMapper<TaskFoundSubstrings, FoundSubstrings>() {

        private val locationMapper = TaskFoundSubstringsLocationMapper.ToController()

        override fun map(it: TaskFoundSubstrings): FoundSubstrings {
            return FoundSubstrings(
                location = locationMapper(it.location),
                substrings = it.substrings.mapTo(ArrayList()) {
                    // Positions are collected into a new ArrayList in their original order.
                    PositionsOfFoundSubstrings(it.position, it.length)
                }
            )
        }
    }
}
