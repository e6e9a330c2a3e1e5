package ru.gardetra.sbis.main_screen_decl.content.install

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * A basic [FragmentInstallationStrategy] implementation intended for non-cached mode content displaying system.
 *
 * While showing, updates an already existing interchangeable fragment, otherwise replaces the container's content
 * with the new fragment
 *
 * While hiding - just fragment's removing
 */
internal class NonCacheFragmentInstallationStrategy : FragmentInstallationStrategy {

    /**
     * Shows the provided fragment using one of the following piece of logic.
     *
     * 1. If the fragment was added before and it is interchangeable (according to the [fragmentDiffCallback]) with
     * the provided one - call its updating mechanism in a particular transaction.
     * 2. Otherwise - replace the content of the [contentContainer] with the provided fragment.
     *
     * @param [fragment] fragment to show
     * @param [tag] a tag that should be applied to the provided fragment
     * @param [contentContainer] container to show the given fragment in
     * @param [transaction] transaction in which this showing call will be applied
     * @param [beforeShow] callback that will be executed before the actual fragment showing takes place
     * @param [onCommit] callback that will be executed on transaction commit
     * @param [fragmentDiffCallback] callback that allows to verify previously shown fragment and the provided one
     * and to update such fragment
     */
    override fun show(
        fragment: Fragment,
        tag: String,
        selectionInfo: ContentController.SelectionInfo,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        beforeShow: (() -> Unit)?,
        onCommit: (() -> Unit)?,
        fragmentDiffCallback: FragmentInstallationStrategy.FragmentDiffCallback
    ) {
        // Runs before the lookup and before anything is queued in the transaction.
        beforeShow?.invoke()
        // Looked up by tag, so only a fragment previously shown under the same tag can be reused.
        val alreadyExistedFragment = contentContainer.fragmentManager.findFragmentByTag(tag)
        if (alreadyExistedFragment != null &&
            fragmentDiffCallback.checkIfFragmentsInterchangeable(alreadyExistedFragment, fragment, selectionInfo)) {
            // The existing fragment stays in place; the new instance is never added and the
            // transaction only carries the deferred update.
            fragmentDiffCallback.update(alreadyExistedFragment, selectionInfo, transaction)
        } else {
            // replace removes every fragment added to this container, including a
            // non-interchangeable one with the same tag, so the tag ends up on the new fragment
            // only.
            transaction.replace(contentContainer.containerId, fragment, tag)
        }
        onCommit?.let {
            transaction.runOnCommit { it() }
        }
    }

    /**
     * Removes the latest fragment from the receiver [contentContainer].
     *
     * @param [transaction] transaction in which this removing call will be applied
     * @param [beforeHide] callback that will be executed before the actual fragment hiding takes place
     * @param [onCommit] callback that will be executed on transaction commit
     */
    override fun hide(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        beforeHide: (() -> Unit)?,
        onCommit: (() -> Unit)?
    ) {
        beforeHide?.invoke()
        // An empty container is not an error here: nothing is removed, but the commit callback
        // below is still registered.
        contentContainer.fragmentManager.findFragmentById(contentContainer.containerId)?.run {
            transaction.remove(this)
        }
        onCommit?.let {
            // Runs only after commit; androidx rejects runOnCommit on a transaction added to the
            // back stack.
            transaction.runOnCommit { it() }
        }
    }
}
