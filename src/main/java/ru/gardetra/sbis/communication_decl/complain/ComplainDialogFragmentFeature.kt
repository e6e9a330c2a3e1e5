/*
 * Declares a feature through which a plugin opens the complaint dialog in a given fragment manager
 * for a given complaint target.
 */
package ru.gardetra.sbis.communication_decl.complain

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Диалог жалобы. */
interface ComplainDialogFragmentFeature : Feature {

    fun showComplainDialogFragment(fragmentManager: FragmentManager, useCase: ComplainUseCase)
}
