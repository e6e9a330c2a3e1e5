/*
 * Converts a record's local sync status between the generated LocalStatus and the presentation
 * LocalStatus. The two overloads are mirror images over the same eleven members, matched by name
 * with the LS_ prefix dropped. LS_INVALID is the exception and keeps its name on both sides.
 * convertDoc uses the generated-to-presentation direction.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.LocalStatus

/**
 * Маперы методы для преобразования [LocalStatus]
 */
internal object LocalStatusMapper {

    /**
     * The when is exhaustive with no else branch, so a new member in the generated enum stops
     * compilation until it is mapped here.
     */
    fun convertLocalStatus(s: ru.gardetra.sbis.model.generated.LocalStatus): LocalStatus =
        when (s) {
            ru.gardetra.sbis.model.generated.LocalStatus.LS_CREATED -> LocalStatus.CREATED
            ru.gardetra.sbis.model.generated.LocalStatus.LS_MODIFIED -> LocalStatus.MODIFIED
            ru.gardetra.sbis.model.generated.LocalStatus.LS_MARKED_FOR_PUSH -> LocalStatus.MARKED_FOR_PUSH
            ru.gardetra.sbis.model.generated.LocalStatus.LS_PUSHING -> LocalStatus.PUSHING
            ru.gardetra.sbis.model.generated.LocalStatus.LS_SYNCHRONIZED -> LocalStatus.SYNCHRONIZED
            ru.gardetra.sbis.model.generated.LocalStatus.LS_PULL_ERROR -> LocalStatus.PULL_ERROR
            ru.gardetra.sbis.model.generated.LocalStatus.LS_MARKED_FOR_PULL -> LocalStatus.MARKED_FOR_PULL
            ru.gardetra.sbis.model.generated.LocalStatus.LS_PULLING -> LocalStatus.PULLING
            ru.gardetra.sbis.model.generated.LocalStatus.LS_PUSH_ERROR -> LocalStatus.PUSH_ERROR
            ru.gardetra.sbis.model.generated.LocalStatus.LS_DELETED -> LocalStatus.DELETED
            // LS_INVALID is mapped like any other state rather than rejected, so such records
            // still reach the presentation layer.
            ru.gardetra.sbis.model.generated.LocalStatus.LS_INVALID -> LocalStatus.LS_INVALID
        }

    /**
     * Overloaded on the argument type, so the enum type passed in is the only thing that picks the
     * direction.
     */
    fun convertLocalStatus(s: LocalStatus): ru.gardetra.sbis.model.generated.LocalStatus =
        when (s) {
            LocalStatus.CREATED -> ru.gardetra.sbis.model.generated.LocalStatus.LS_CREATED
            LocalStatus.MODIFIED -> ru.gardetra.sbis.model.generated.LocalStatus.LS_MODIFIED
            LocalStatus.MARKED_FOR_PUSH -> ru.gardetra.sbis.model.generated.LocalStatus.LS_MARKED_FOR_PUSH
            LocalStatus.PUSHING -> ru.gardetra.sbis.model.generated.LocalStatus.LS_PUSHING
            LocalStatus.SYNCHRONIZED -> ru.gardetra.sbis.model.generated.LocalStatus.LS_SYNCHRONIZED
            LocalStatus.PULL_ERROR -> ru.gardetra.sbis.model.generated.LocalStatus.LS_PULL_ERROR
            LocalStatus.MARKED_FOR_PULL -> ru.gardetra.sbis.model.generated.LocalStatus.LS_MARKED_FOR_PULL
            LocalStatus.PULLING -> ru.gardetra.sbis.model.generated.LocalStatus.LS_PULLING
            LocalStatus.PUSH_ERROR -> ru.gardetra.sbis.model.generated.LocalStatus.LS_PUSH_ERROR
            LocalStatus.DELETED -> ru.gardetra.sbis.model.generated.LocalStatus.LS_DELETED
            LocalStatus.LS_INVALID -> ru.gardetra.sbis.model.generated.LocalStatus.LS_INVALID
        }

}
