/*
 * Converts the visual presentation type of a regulation between the controller's
 * VisualPresentationType and the library's VisualRepresentationType. It matches the four constants
 * by name in both directions, so either conversion reverses the other.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType.*
import ru.gardetra.sbis.tasks.generated.VisualPresentationType

/**
 * Маппер для перевода модели Регламента для UI сервиса в формат внутренной модели разрабатываемой библиотеки.
 *
 */
class VisualRepresentationTypeMapper : BaseMapper<VisualPresentationType, VisualRepresentationType>() {
    /**
     * The bare names here are VisualRepresentationType constants from the star import. The when
     * has no else, so a new constant in VisualPresentationType fails compilation until it is
     * mapped.
     */
    override fun map(it: VisualPresentationType): VisualRepresentationType =
        when (it) {
            VisualPresentationType.EDIT_WINDOW -> EDIT_WINDOW
            VisualPresentationType.EXECUTOR_SELECTION -> EXECUTOR_SELECTION
            VisualPresentationType.CONTRACTOR_SELECTION -> CONTRACTOR_SELECTION
            VisualPresentationType.WORK_AREA_SELECTION -> WORK_AREA_SELECTION
        }

    class ToController : BaseMapper<VisualRepresentationType, VisualPresentationType>() {
        /**
         * The reverse mapping pairs the same four names; keep it in step with map so that a round
         * trip gives back the starting value.
         */
        override fun map(it: VisualRepresentationType): VisualPresentationType =
            when (it) {
                EDIT_WINDOW -> VisualPresentationType.EDIT_WINDOW
                EXECUTOR_SELECTION -> VisualPresentationType.EXECUTOR_SELECTION
                CONTRACTOR_SELECTION -> VisualPresentationType.CONTRACTOR_SELECTION
                WORK_AREA_SELECTION -> VisualPresentationType.WORK_AREA_SELECTION
            }
    }
}
