package ru.gardetra.sbis.main_screen_decl.content.install

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * A basic [FragmentInstallationStrategy] implementation intended for cached-mode content displaying system.
 *
 * While showing, tries to add a new fragment at first and if such fragment already exists and is interchangeable -
 * attaches it and invokes its updating
 *
 * While hiding - just fragment's detaching
 */
internal class CachedFragmentInstallationStrategy : FragmentInstallationStrategy {

    /**
     * Detaches the latest fragment from the receiver [contentContainer].
     *
     * @param [transaction] transaction in which this detaching call will be applied
     * @param [beforeHide] callback that will be executed before the actual fragment hiding takes place
     * @param [onCommit] callback that will be executed on transaction commit
     */
    override fun hide(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        beforeHide: (() -> Unit)?,
        onCommit: (() -> Unit)?
    ) {
        // Runs immediately, before the detach is queued, so the callback still sees the current
        // fragment attached.
        beforeHide?.invoke()
        // Looked up by container id, not by tag: whatever is attached in the container right now
        // is what gets detached.
        val currentFragment = contentContainer.fragmentManager.findFragmentById(contentContainer.containerId)
        // The container must hold a fragment here; `!!` throws NullPointerException on an empty
        // one. Detaching keeps the fragment in the manager, so a later show can find it by tag.
        transaction.detach(currentFragment!!)
        // Runs only after the transaction commits; androidx rejects runOnCommit on a transaction
        // added to the back stack.
        onCommit?.let {
            transaction.runOnCommit { it() }
        }
    }

    /**
     * Shows the provided fragment using one of the following piece of logic.
     *
     * 1. If the fragment wasn't added to the [contentContainer] before - add it to the particular transaction.
     * 2. If the fragment was added before and it is not interchangeable (according to the [fragmentDiffCallback]) with
     * the provided one - remove such outdated fragment and do the next: add a new one.
     * 3. If the fragment was added before and it is interchangeable with the provided one - attach it into the
     * [contentContainer] and call its updating mechanism in a particular transaction.
     *
     * @param [fragment] fragment to show
     * @param [tag] a tag that should be applied to the provided fragment
     * @param [contentContainer] container to show the given fragment in
     * @param [transaction] transaction in which this calling will be applied
     * @param [beforeShow] callback that will be executed before the actual fragment showing takes place
     * @param [onCommit] callback that will be executed on transaction commit
     * @param [fragmentDiffCallback] callback that allows to verify the previously shown fragment and the provided one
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
        beforeShow?.invoke()
        // Looked up by tag, not container id, because a detached fragment stays in the fragment
        // manager and is still found this way.
        when (val alreadyExistedFragment = contentContainer.fragmentManager.findFragmentByTag(tag)) {
            null -> transaction.add(contentContainer.containerId, fragment, tag)
            else -> when {
                fragmentDiffCallback.checkIfFragmentsInterchangeable(alreadyExistedFragment, fragment, selectionInfo) -> {
                    // The cached instance is reused; the newly provided fragment is discarded and
                    // never added.
                    transaction.attach(alreadyExistedFragment)
                    fragmentDiffCallback.update(alreadyExistedFragment, selectionInfo, transaction)
                }
                else -> {
                    // Removal and add share the tag within one transaction, so after commit only
                    // the new fragment answers to that tag.
                    transaction.remove(alreadyExistedFragment)
                    transaction.add(contentContainer.containerId, fragment, tag)
                }
            }
        }
        onCommit?.let {
            transaction.runOnCommit { it() }
        }
    }
}
