/*
 * Runs a dialog step where the user enters an INN, through a data-bound layout whose state and
 * handlers live in InnViewModel. The fragment observes two of the view model's streams. Actions
 * hide the keyboard, open a web page in an external app, or dismiss the dialog to move on. The
 * blocking flag shows or hides a progress overlay on the activity's fragment manager. Cancelling
 * the dialog asks the view model to stop the scenario.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.inn

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestInnBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Step Inn
 */
internal class InnFragment : BaseSheetFragment() {

    /**
     * Built lazily with a factory that wraps the plugin's repository, so the first access ties the
     * view model to this fragment's store and later accesses reuse it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(InnViewModel::class.java)
    }

    companion object {
        /**
         * Tags the dialog with the class's canonical name and returns the instance to the caller.
         */
        fun show(fm: FragmentManager): InnFragment {
            val innFragment = InnFragment()
            innFragment.show(fm, InnFragment::class.java.canonicalName)
            return innFragment
        }
    }

    /**
     * Runs only when the dialog is cancelled by the user, not on the dismiss() done for Next, so
     * moving forward does not stop the scenario.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.stopScenario()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = CertificateRequestInnBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to the fragment's own lifecycle and routes each action type to its
        // UI effect.
        viewModel.action.observe(this) {action ->
            when (action) {
                is CommonActions.HideKeyboard -> {
                    view.findFocus()?.let { KeyboardUtils.hideKeyboard(it) }
                }
                is CommonActions.OpenWebPage -> {
                    CommonUtils.openLinkInExternalApp(this.requireContext(), action.url)
                }
                is CommonActions.Next -> {
                    closeOnPause = false
                    requireDialog().dismiss()
                }
            }
        }

        // Compares against true and false explicitly, so a null value neither shows nor hides the
        // overlay.
        viewModel.uiBlocking.observe(this) {isBlocked ->
            if (isBlocked == true) {
                BlockingProgressFragment.show(requireActivity().supportFragmentManager)

            } else if (isBlocked == false) {
                BlockingProgressFragment.hide(requireActivity().supportFragmentManager)
            }
        }
    }
}
