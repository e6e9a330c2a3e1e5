/*
 * Sealed set of actions whose only case is the stateless singleton UpdateListItems.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

sealed class MilestonesAction {
    object UpdateListItems : MilestonesAction()
}
