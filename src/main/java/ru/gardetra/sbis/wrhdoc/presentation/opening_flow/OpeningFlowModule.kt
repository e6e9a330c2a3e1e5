/*
 * Implements the integration contract by passing each overload straight to OpeningFlow's
 * factories, which attach the tagged flow fragment once per fragment manager and return a handle
 * tied to that manager and request key.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Реализация [OpeningFlowModuleContract].
 */
internal class OpeningFlowModule : OpeningFlowModuleContract {

    /**
     * Always uses DEFAULT_KEY and the fragment's child manager, with the fragment itself as the
     * lifecycle owner.
     */
    override fun createOpeningFlow(fragment: Fragment, checkDiscountCard: Boolean): OpeningFlow =
        OpeningFlow.fromFragment(fragment = fragment, checkDiscountCard = checkDiscountCard)

    override fun createOpeningFlow(
        requestKey: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        checkDiscountCard: Boolean
    ): OpeningFlow =
        OpeningFlow.from(
            requestKey = requestKey,
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner,
            checkDiscountCard = checkDiscountCard,
        )
}
