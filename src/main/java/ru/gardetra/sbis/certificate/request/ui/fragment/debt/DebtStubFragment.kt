/*
 * Bottom sheet built from the debt stub layout, whose data binding is tied to a
 * ResponsibilityFaceModel. The model comes from ViewModelProvider with a factory over the plugin's
 * repository. It is created on first access in onCreateView, and its show() is called once the
 * view exists. As a BaseSheetFragment, this sheet also finishes the activity when paused.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.debt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestDebtStubBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel

/**
 * Диалог-заглушка о задолженности ответственного лица.
 */
internal class DebtStubFragment : BaseSheetFragment() {

    companion object {

        /**
         * Показать диалог.
         */
        fun show(fm: FragmentManager): DebtStubFragment {
            // The fragment is tagged with the class's canonical name, and the instance is returned
            // so the caller can keep a reference.
            return DebtStubFragment().also { dialog ->
                dialog.show(fm, DebtStubFragment::class.java.canonicalName)
            }
        }
    }

    /**
     * Deferred so the model is only built on first use, after attachment, because
     * ViewModelProvider(this) needs the fragment's ViewModelStore.
     */
    private val responsibilityFaceModelLazy = lazy {
        val factory = CertificateRequestViewModelFactory(
            CertificateRequestPlugin.diComponent.repository
        )
        ViewModelProvider(this, factory)[ResponsibilityFaceModel::class.java]
    }

    private val responsibilityFaceModel: ResponsibilityFaceModel by responsibilityFaceModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CertificateRequestDebtStubBinding.inflate(inflater, container, false)
        binding.responsibilityFaceModel = responsibilityFaceModel
        // Binding to the view lifecycle stops LiveData updates once the view is destroyed, even if
        // the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        responsibilityFaceModel.show()
    }
}
