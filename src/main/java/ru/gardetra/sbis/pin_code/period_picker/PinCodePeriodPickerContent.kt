/*
 * Adapts the period picker to the design container: it gives the container a theme and a fresh
 * PinCodePeriodPickerContainer built with the current period that this content was created with.
 */
package ru.gardetra.sbis.pin_code.period_picker

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.pin_code.R
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod

/**
 * Вью выбора периода (замены) пин-кода.
 */
internal class PinCodePeriodPickerContent(val currentPeriod: PinCodePeriod) : FragmentContent {

    override fun theme(): Int = R.style.PinCodePeriodPicker

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        containerFragment.viewModel
        // Each call returns a new fragment carrying currentPeriod in its arguments.
        return PinCodePeriodPickerContainer.newInstance(currentPeriod)
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        (fragment as PinCodePeriodPickerContainer)
    }
}
