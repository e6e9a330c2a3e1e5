package ru.gardetra.sbis.main_screen_decl.content.install

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * A contract that determines strategy of inner fragment installation and displaying in the [ContentContainer].
 */
interface FragmentInstallationStrategy {

    /**
     * Shows a provided fragment according to the specific strategy.
     *
     * @param [fragment] fragment to show
     * @param [selectionInfo] information about elements selection status
     * @param [tag] a tag that should be applied to the provided fragment
     * @param [contentContainer] container to show the given fragment in
     * @param [transaction] transaction in which this showing call will be applied
     * @param [beforeShow] callback that will be executed before the actual fragment showing takes place
     * @param [onCommit] callback that will be executed on transaction commit
     * @param [fragmentDiffCallback] callback that allows to verify previously shown fragment and the provided one and
     * to update such fragment
     */
    fun show(
        fragment: Fragment,
        tag: String,
        selectionInfo: ContentController.SelectionInfo,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        beforeShow: (() -> Unit)? = null,
        onCommit: (() -> Unit)? = null,
        fragmentDiffCallback: FragmentDiffCallback,
    )

    /**
     * Hides the latest fragment according to the specific strategy.
     *
     * @param [transaction] transaction in which this hiding call will be applied
     * @param [beforeHide] callback that will be executed before the actual fragment hiding takes place
     * @param [onCommit] callback that will be executed on transaction commit
     */
    fun hide(
        contentContainer: ContentContainer,
        transaction: FragmentTransaction,
        beforeHide: (() -> Unit)? = null,
        onCommit: (() -> Unit)? = null
    )

    /**
     * A contract that allows to verify previously shown fragment and the provided as the next candidate to the
     * appearance and to update such existed fragment with the new data needed.
     */
    interface FragmentDiffCallback {

        /**
         * Checks if the provided [existedFragment] is interchangeable with the newly appeared and provided as
         * the next candidate to appearance as the currently shown one fragment ([newFragment]), so that to prevent
         * the outdated fragment to reappear once again.
         *
         * @return `true` if fragments are interchangeable, `false` otherwise
         */
        fun checkIfFragmentsInterchangeable(
            existedFragment: Fragment,
            newFragment: Fragment,
            selectionInfo: ContentController.SelectionInfo,
        ): Boolean

        /**
         * Updates the provided [existedFragment] with the given [selectionInfo] if needed.
         */
        fun update(
            existedFragment: Fragment,
            selectionInfo: ContentController.SelectionInfo,
            transaction: FragmentTransaction
        )
    }

    /**
     * A default [FragmentDiffCallback] implementation.
     *
     * In a basic implementation the following logic is implemented:
     * - while verifying two fragments ([fragmentVerifier]) they are supposed to be equal (and therefore interchangeable)
     * if and only if they are of the same class and the corresponding existed fragment's arguments ([Fragment.getArguments])
     * are equal to the given ones (see [areBundlesEqual]).
     * - while [updating][update], the existed fragment treated as the showing candidate will be given to [fragmentUpdater]
     * to undergo its' update with a new [ContentController.SelectionInfo] data
     *
     * @param [fragmentVerifier] callback that allows to check if the newly appeared and provided as the next candidate
     * to appearance as the showing one fragment should replace the previously shown one fragment or not, as well as to
     * execute some additional actions related to the fragments selection
     * @param [fragmentUpdater] callback to perform the updating of the singular showing fragment as each time the
     * appearance of the new one fragment is requested such fragment should be converted and updated instead.
     */
    class DefaultFragmentDiffCallback(
        private val fragmentVerifier: (existed: Fragment, new: Fragment, ContentController.SelectionInfo) -> Boolean = { existed, new, _ ->
            existed.javaClass == new.javaClass && areBundlesEqual(existed.arguments, new.arguments)
        },
        private val fragmentUpdater: (Fragment, ContentController.SelectionInfo) -> Unit,
    ) : FragmentDiffCallback {

        // Delegates unchanged; the default verifier ignores selectionInfo and matches by class and
        // arguments only.
        override fun checkIfFragmentsInterchangeable(
            existedFragment: Fragment,
            newFragment: Fragment,
            selectionInfo: ContentController.SelectionInfo,
        ): Boolean = fragmentVerifier(existedFragment, newFragment, selectionInfo)

        override fun update(
            existedFragment: Fragment,
            selectionInfo: ContentController.SelectionInfo,
            transaction: FragmentTransaction
        ) {
            // The updater is deferred until commit, so it runs after the transaction's queued
            // operations (such as an attach) are applied. It never runs if the transaction is not
            // committed.
            transaction.runOnCommit { fragmentUpdater(existedFragment, selectionInfo) }
        }

        companion object {

            /**
             * Compares two bundles by their keys and values, nested bundles are compared recursively.
             */
            fun areBundlesEqual(one: Bundle?, two: Bundle?): Boolean {
                // Bundle does not override equals, so this holds only for the same instance or two
                // nulls.
                if (one == two) {
                    return true
                }

                // A size mismatch rules out equality before any per-key comparison.
                if (one == null || two == null || one.size() != two.size()) {
                    return false
                }
                // Union of both key sets, so a key present in only one bundle is still visited.
                val keySet = HashSet(one.keySet() + two.keySet())

                for (key in keySet) {
                    // A key present only in `one` fails here. A key present only in `two` reads as
                    // null from `one` and is handled by the null branch below.
                    if (one.containsKey(key) && two.containsKey(key).not()) {
                        return false
                    }

                    val objectA = one.get(key)
                    val objectB = two.get(key)

                    when {
                        // Nested bundles recurse, since the identity check would fail for two
                        // separately built bundles with equal content. Example: {"id"=5,
                        // "opts"={"mode"="list"}} equals another bundle built with the same
                        // entries.
                        objectA is Bundle && objectB is Bundle -> {
                            if (areBundlesEqual(objectA, objectB).not()) {
                                return false
                            }
                        }
                        // A null on the `one` side matches only a null on the other side.
                        objectA == null -> {
                            if (objectB == null) continue
                            return false
                        }
                        // Other values use their own equals, e.g. "a" == "a" and 5 == 5 are both
                        // true.
                        objectA == objectB -> continue
                        else -> return false
                    }
                }
                // Reached only when every key has matched.
                return true
            }
        }
    }
}
