/*
 * Marks an item of nextBlockViewType for decoration only if an item of one of firstBlockViewTypes
 * was checked since the last marked item, so results depend on call order.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.decoration

import ru.gardetra.sbis.design.list_utils.decoration.predicate.ViewTypePredicate

class BlockSeparatorPredicate(
    private val firstBlockViewTypes: IntArray,
    private val nextBlockViewType: Int,
) : ViewTypePredicate(Target.NEXT, false) {

    private var firstBlockSeen = false

    override fun needToDecorate(viewType: Int): Boolean {
        if (viewType in firstBlockViewTypes) {
            firstBlockSeen = true
        }
        if (firstBlockSeen && nextBlockViewType == viewType) {
            // Clearing the flag allows only one mark per first block.
            firstBlockSeen = false
            return true
        }
        return false
    }
}
