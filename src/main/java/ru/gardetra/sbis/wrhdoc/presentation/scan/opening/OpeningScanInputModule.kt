/*
 * Wires OpeningScanFragment into a host through the FragmentManager result API. register installs
 * a result listener for the request key and returns a factory that creates fragments carrying that
 * same key. When a fragment publishes a bundle under the key, the listener decodes it with
 * OpeningScanFragment.extractResult and passes it to onResult.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment

/**
 * Implementation of [OpeningScanInputModuleContract]
 */
internal class OpeningScanInputModule : OpeningScanInputModuleContract {
    override fun register(
        requestKey: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (OpeningScanInputModuleContract.Result) -> Unit
    ): OpeningScanInputModuleContract.Factory<OpeningScanFragment> {
        // Results reach this listener only while lifecycleOwner is at least STARTED, and the
        // listener is removed when it is DESTROYED. A later listener set for the same key replaces
        // this one.
        fragmentManager.setFragmentResultListener(
            requestKey,
            lifecycleOwner
        ) { key, bundle ->
            handleFragmentResult(requestKey, onResult, key, bundle)
        }
        // Each fragment built by this factory receives requestKey, so its result is routed back to
        // the listener above.
        return OpeningScanInputModuleContract.Factory<OpeningScanFragment> { params ->
            createFragment(requestKey, params)
        }
    }

    private companion object {

        private fun handleFragmentResult(
            requestKey: String,
            onResult: (OpeningScanInputModuleContract.Result) -> Unit,
            key: String,
            bundle: Bundle
        ) {
            if (key == requestKey) {
                onResult.invoke(OpeningScanFragment.extractResult(bundle))
            }
        }

        private fun createFragment(
            requestKey: String,
            initParams: OpeningScanInputModuleContract.InitParams
        ): OpeningScanFragment {
            return OpeningScanFragment.createInstance(requestKey, initParams)
        }
    }
}
