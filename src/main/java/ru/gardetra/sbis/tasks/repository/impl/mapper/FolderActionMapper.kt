/*
 * Translates folder swipe-menu actions one constant at a time between the generated FolderActions
 * enum and the domain FolderAction. Both `when` expressions are exhaustive, so a new constant on
 * either side has to be handled here before the code compiles.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.FolderAction
import ru.gardetra.sbis.tasks.generated.FolderActions as GenFolderActions

/** Класс-маппер для возможных действий над папкой в меню действий при свайпе. */
internal class FolderActionMapper : BaseMapper<GenFolderActions, FolderAction>() {

    /**
     * Each of the six generated actions maps to the domain constant of the same name. FolderMapper
     * uses this for every entry of the swipe-menu action list.
     */
    override fun map(it: GenFolderActions): FolderAction = when (it) {
        GenFolderActions.CREATE -> FolderAction.CREATE
        GenFolderActions.RENAME -> FolderAction.RENAME
        GenFolderActions.MOVE -> FolderAction.MOVE
        GenFolderActions.REASSIGN -> FolderAction.REASSIGN
        GenFolderActions.CANCEL_REASSIGN -> FolderAction.CANCEL_REASSIGN
        GenFolderActions.REMOVE -> FolderAction.REMOVE
    }

    /**
     * Inverse of the mapping above, used by FolderMapper.ToController when it rebuilds the action
     * list.
     */
    class ToController : BaseMapper<FolderAction, GenFolderActions>() {
        override fun map(it: FolderAction): GenFolderActions = when (it) {
            FolderAction.CREATE -> GenFolderActions.CREATE
            FolderAction.RENAME -> GenFolderActions.RENAME
            FolderAction.MOVE -> GenFolderActions.MOVE
            FolderAction.REASSIGN -> GenFolderActions.REASSIGN
            FolderAction.CANCEL_REASSIGN -> GenFolderActions.CANCEL_REASSIGN
            FolderAction.REMOVE -> GenFolderActions.REMOVE
        }
    }
}
