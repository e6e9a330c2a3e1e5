/*
 * A host fragment that shows a back button, a camera-scan button and a container holding the codes
 * child fragment. The child is built from arguments that newInstance stores, and it is added only
 * when the container is empty. The back and camera actions are passed to whichever child sits in
 * the container, and only if it implements the matching interface. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogFragmentCodesBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.NomCodesInputModuleImpl
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesHostContract

/**
 * Фрагмент - хост для списка кодов.
 */
internal class CodesDialogFragment : Fragment(), NomCodesHostContract {
    /**
     * Non-null only while the view exists; it is cleared in onDestroyView.
     */
    private var binding: CatalogScreensDialogFragmentCodesBinding? = null

    /**
     * Returns true only when the current child implements FragmentBackPress and consumes the
     * press. With no child, or another kind of child, it returns false.
     */
    override fun onBackPressed(): Boolean = currentFragment.let {
        it is FragmentBackPress && it.onBackPressed()
    }

    /**
     * Does nothing when no view exists, because binding is then null.
     */
    override fun onChangedManualScanAccessibility(available: Boolean) {
        binding?.btnCameraScan?.isVisible = available
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        binding = CatalogScreensDialogFragmentCodesBinding.inflate(
            inflater.cloneInThemeWrapper(context), container, false
        )
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment keeps no reference to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireNotNull(binding)) {
            btnBack.setOnClickListener(::onBackClick)
            btnCameraScan.setOnClickListener(::onCameraScanClick)

            // After recreation, the child fragment manager restores the existing child. This check
            // keeps the child from being replaced by a fresh one, which would lose its state.
            if (currentFragment == null) {
                val requiredArgs = requireArguments()

                // requireArguments and requireNotNull both throw if the fragment was not created
                // with newInstance, or if the model is missing. A missing flag reads as false and
                // a missing name reads as null.
                val codesModel = requireNotNull(requiredArgs.getParcelable(CODES_MODEL_KEY) as CodesModel?)
                childFragmentManager.commit {
                    replace(
                        R.id.fragment_container,
                        NomCodesInputModuleImpl().createFragment(
                            codesModel,
                            requiredArgs.getBoolean(CHANGE_MODE_KEY),
                            requiredArgs.getString(NOMENCLATURE_NAME)
                        )
                    )
                }
            }
        }
    }

    /**
     * The click goes through the activity's back handling, which may in turn reach onBackPressed
     * above, not straight to the child.
     */
    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * The click is ignored unless the current child implements NomCodesHostContract.ActionHandler.
     */
    private fun onCameraScanClick(view: View) {
        (currentFragment as? NomCodesHostContract.ActionHandler)?.onShowBarcodeScanner()
    }

    /**
     * Looked up on every access, so it always reflects the child now in the container, or null if
     * there is none.
     */
    private val currentFragment: Fragment?
        get() {
            return childFragmentManager.findFragmentById(R.id.fragment_container)
        }

    companion object {
        private const val CODES_MODEL_KEY = "CODES_MODEL_KEY"
        private const val CHANGE_MODE_KEY = "CHANGE_MODE_KEY"
        private const val NOMENCLATURE_NAME = "NOMENCLATURE_NAME"

        @JvmStatic
        fun newInstance(
            codesModel: CodesModel,
            changeMode: Boolean,
            nomenclatureName: String?
        ): CodesDialogFragment {

            // The values are stored in the arguments Bundle, so they survive recreation and are
            // read back in onViewCreated.
            return CodesDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CODES_MODEL_KEY, codesModel)
                    putBoolean(CHANGE_MODE_KEY, changeMode)
                    putString(NOMENCLATURE_NAME, nomenclatureName)
                }
            }
        }
    }

}
