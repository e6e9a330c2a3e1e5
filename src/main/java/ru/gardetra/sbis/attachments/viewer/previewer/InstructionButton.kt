/*
 * Supplies the SbisButton view of an instruction-button fragment. It reuses the fragment already
 * added to the FragmentManager under a fixed tag, or creates one through the factory and commits
 * it synchronously. The view is resolved once, at construction.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.view.View
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.design.buttons.SbisButton

/**
 * One fixed tag, so every InstructionButton built on the same FragmentManager reuses the first
 * fragment added, whatever instructionParams later instances pass.
 */
private const val INSTRUCTION_BUTTON_FRAGMENT_TAG = "instruction_button_fragment_tag"

/**
 * Кнопка для открытия инструкции
 */
internal class InstructionButton(
    private val instructionParams: InstructionParams,
    private val fragmentManager: FragmentManager,
    private val instructionButtonFragmentFactory: InstructionButtonFragmentFactory
) {
    /**
     * Resolved eagerly in the constructor, so a fragment without a view makes construction throw.
     */
    private val view = obtainView()
    /**
     * The cast throws ClassCastException if the fragment's root view is not an SbisButton.
     */
    val sbisButton: SbisButton
        get() = view as SbisButton

    private fun obtainView(): View {
        // requireView throws IllegalStateException if the fragment found by tag has no view at
        // that moment.
        return fragmentManager.findFragmentByTag(INSTRUCTION_BUTTON_FRAGMENT_TAG)?.requireView()
            ?: let {
                val fragment =
                    instructionButtonFragmentFactory.createFragment(instructionParams)
                // commitNowAllowingStateLoss runs the add synchronously so requireView can be
                // called right after it, and it does not throw when state has already been saved.
                fragmentManager.beginTransaction()
                    .add(fragment, INSTRUCTION_BUTTON_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss()
                fragment.requireView()
            }
    }
}
