/*
 * Shows the optional-choice organisation window as a dialog and returns the picked organisation,
 * possibly null, through the fragment result API. register must run first: it installs a listener
 * for the request key and returns a factory that builds dialogs for that key. Inside a dialog,
 * results posted to its child fragment manager under the key are re-posted to its parent manager
 * while the dialog is started. There the registered listener checks the key, extracts the
 * organisation from the bundle and hands it to onResult.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.contract

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.our_organisations.data.OurOrgItemType
import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryFragmentResultContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgUnnecessaryChoiceSelectionWindow

/**
 * Module result contract implementation,
 * which enables for launching OurOrgList fragment with ability to take selected organisation as function result.
 */
class OurOrgUnnecessaryChoiceResultContract : OurOrgUnnecessaryFragmentResultContract {

    /**
     * The returned factory captures requestKey, so every dialog it builds reports under the same
     * key the listener waits for.
     */
    override fun register(
        requestKey: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (result: Organisation?) -> Unit
    ): OurOrgUnnecessaryFragmentResultContract.Factory {
        // The listener is tied to lifecycleOwner. A later registration for the same key on this
        // manager replaces it, because the API keeps one listener per key.
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { resultKey, bundle ->
            onFragmentResult(requestKey, onResult, resultKey, bundle)
        }
        return OurOrgUnnecessaryFragmentResultContract.Factory { ourOrgParams: OurOrgParams ->
            createResultDialog(requestKey, ourOrgParams)
        }
    }

    companion object {

        private fun onFragmentResult(
            requestKey: String,
            callback: (result: Organisation?) -> Unit,
            resultKey: String,
            bundle: Bundle
        ) {
            // Drops results posted under any other key before the bundle is read.
            if (resultKey != requestKey) return
            // The extracted value is passed to the callback as is, including null.
            val result = OurOrgUnnecessaryChoiceSelectionWindow.extractResult(bundle)
            callback(result)
        }

        private fun createResultDialog(
            requestKey: String,
            ourOrgParams: OurOrgParams
        ): DialogFragment {
            // Unlike the module's necessary-choice window, this creator also receives the request
            // key. It uses the SIMPLE item type.
            val windowCreator = OurOrgUnnecessaryChoiceSelectionWindow.Creator(
                requestKey,
                OurOrgItemType.SIMPLE,
                ourOrgParams
            )
            // The container setup matches the necessary-choice dialog, plus the proxy listener.
            // That listener lets results leave the dialog's child fragment manager.
            return if (ourOrgParams.isTablet()) {
                TabletContainerDialogFragment().setInstant(false)
                    .setCancelableContainer(false)
                    .setVisualParams(
                        VisualParamsBuilder()
                            .gravity(Gravity.CENTER)
                            .setBoundingRectFromTargetFragment()
                            .build()
                    )
                    .registerProxyResultListener(requestKey)
                    .setContentCreator(windowCreator)
            } else {
                ContainerBottomSheet()
                    .instant(false)
                    .cancelable(false)
                    .registerProxyResultListener(requestKey)
                    .setContentCreator(windowCreator)
            }
        }

        /**
         * Forwards results posted to the child fragment manager of this dialog to its parent fragment manager
         * while the dialog is started.
         */
        fun <T : DialogFragment> T.registerProxyResultListener(
            requestKey: String
        ): T {
            // The forwarding listener is installed only from onStart to onStop and is re-added on
            // every start. Watching the dialog's own lifecycle keeps that window in step with the
            // dialog.
            lifecycle.addObserver(object : DefaultLifecycleObserver {

                // The observer detaches itself once the dialog is destroyed.
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                }

                override fun onStart(owner: LifecycleOwner) {
                    val hostFragmentManager: FragmentManager =
                        this@registerProxyResultListener.childFragmentManager
                    val targetFragmentManager: FragmentManager =
                        this@registerProxyResultListener.parentFragmentManager
                    // The dialog is the lifecycle owner here. The bundle is re-posted under the
                    // key it arrived with, so the listener set in register still matches it.
                    hostFragmentManager.setFragmentResultListener(
                        requestKey,
                        this@registerProxyResultListener
                    ) { resultKey, bundle ->
                        targetFragmentManager.setFragmentResult(resultKey, bundle)
                    }
                }

                // Clearing by key undoes the onStart registration until the next start sets it
                // again.
                override fun onStop(owner: LifecycleOwner) {
                    val childFragmentManager: FragmentManager =
                        this@registerProxyResultListener.childFragmentManager
                    childFragmentManager.clearFragmentResultListener(requestKey)
                }
            })

            // Returns the same instance so the call fits into the builder chain.
            return this
        }
    }
}
