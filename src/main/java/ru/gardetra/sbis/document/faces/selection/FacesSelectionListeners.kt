/*
 * Relays the result of the design-kit selector to one fragment. The fragment is found by exact
 * class anywhere in the activity's fragment tree. Each callback first optionally triggers a back
 * press, then searches for the fragment. If that fragment implements FacesSelectedListener, it
 * receives the selected UUIDs: null on cancel, a one-item list for single selection, or the full
 * list for multi-selection.
 */
package ru.gardetra.sbis.document.faces.selection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import java.util.UUID

/**
 * Дефолтные слушатели из дизайн-kit, которые обрабатывают результат выбора лиц
 * и сообщают [fragmentClass] об этом.
 *
 * @param fragmentClass класс фрагмента, который должен получить результат выбора.
 * @param handleBackPress использовать логику onBackPressed для обработки потребления события?
 */
class FacesSelectionListeners internal constructor(
    private val fragmentClass: Class<out Fragment>,
    private val handleBackPress: Boolean = true
) : MultiSelectionListener<RecipientSelectorItemModel, FragmentActivity>,
    SelectionListener<RecipientSelectorItemModel, FragmentActivity>,
    SelectionCancelListener<FragmentActivity> {

    /**
     * Breadth-first search: all fragments of one level are checked before their children. A match
     * requires the exact runtime class, so subclasses of fragmentClass are not found. The search
     * returns null when nothing matches.
     */
    private fun findFragmentByClass(fragmentManager: FragmentManager): Fragment? {
        val queue = mutableListOf<List<Fragment>>(fragmentManager.fragments)
        while (queue.isNotEmpty()) {
            val children = queue.removeFirst()
            for (child in children) {
                if (child.javaClass == fragmentClass) {
                    return child
                } else {
                    // Child lists are queued only for non-matching fragments; the search stops at
                    // the first match.
                    queue.add(child.childFragmentManager.fragments)
                }
            }
        }

        return null
    }

    /**
     * The back press runs before the lookup. If the fragment is missing or does not implement
     * FacesSelectedListener, the cancel is dropped silently.
     */
    override fun onCancel(activity: FragmentActivity) {
        if (handleBackPress) {
            activity.onBackPressed()
        }
        (findFragmentByClass(activity.supportFragmentManager) as? FacesSelectedListener)?.onFacesSelectedResult(null)
    }

    /**
     * result.id must be a UUID string, otherwise UUID.fromString throws IllegalArgumentException.
     */
    override fun onComplete(activity: FragmentActivity, result: RecipientSelectorItemModel) {
        if (handleBackPress) {
            activity.onBackPressed()
        }
        (findFragmentByClass(activity.supportFragmentManager) as? FacesSelectedListener)
            ?.onFacesSelectedResult(listOf(UUID.fromString(result.id)))
    }

    /**
     * An empty selection is delivered as an empty list, not null, so the receiver can tell it
     * apart from a cancel.
     */
    override fun onComplete(activity: FragmentActivity, result: List<RecipientSelectorItemModel>) {
        if (handleBackPress) {
            activity.onBackPressed()
        }
        (findFragmentByClass(activity.supportFragmentManager) as? FacesSelectedListener)
            ?.onFacesSelectedResult(result.map { UUID.fromString(it.id) })
    }

}
