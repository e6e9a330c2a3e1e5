/*
 * Displays a data-bound in-progress screen. show() attaches a new instance to the given
 * FragmentManager, onCreateView binds the layout to two fragment-scoped view models, and
 * onViewCreated then starts the responsible-person model and the in-progress load. The layout
 * reads everything from those view models, so the fragment keeps no screen state of its own.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestInProgressBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel

internal class InProgressFragment : BaseSheetFragment() {

    companion object {

        /**
         * The arguments are an empty Bundle, and the instance is shown under the class's canonical
         * name as its tag.
         */
        fun show(fm: FragmentManager): InProgressFragment {
            val bayerRegistrationProgressFragment = InProgressFragment().apply {
                arguments = Bundle()
            }
            bayerRegistrationProgressFragment.show(
                fm,
                InProgressFragment::class.java.canonicalName
            )
            return bayerRegistrationProgressFragment
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned after a
     * configuration change; lazy defers creation until onCreateView first reads it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(InProgressViewModel::class.java)
    }

    private val responsibilityFaceModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(ResponsibilityFaceModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = CertificateRequestInProgressBinding.inflate(inflater, container, false)
        root.viewModel = viewModel
        root.responsibilityFaceModel = responsibilityFaceModel
        // With the view's lifecycle as owner, bound LiveData stops updating the layout once the
        // view is destroyed.
        root.lifecycleOwner = viewLifecycleOwner

        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        responsibilityFaceModel.show()

        // Runs after binding is set up, so a value that start posts reaches a layout that is
        // already observing.
        viewModel.start()
    }
}
