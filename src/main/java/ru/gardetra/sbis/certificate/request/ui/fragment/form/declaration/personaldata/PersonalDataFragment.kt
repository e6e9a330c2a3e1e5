/*
 * Shows the agreement to the processing of personal data as a sheet fragment. show() creates an
 * instance and displays it on the given FragmentManager, using the class's canonical name as the
 * tag. onCreateView inflates the agreement layout and sets closeOnPause to false while doing so.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.personaldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestFormPersonalDataAgreementBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment

/**
 * Фрагмент согласия на обработку персональных данных.
 *
 */
internal class PersonalDataFragment : BaseSheetFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = CertificateRequestFormPersonalDataAgreementBinding.inflate(inflater, container, false).apply {
            closeOnPause = false
        }

        return binding.root
    }

    companion object {
        /**
         * Returns the instance it has just shown, so the caller can keep a reference to the
         * dialog.
         */
        fun show(fm: FragmentManager): PersonalDataFragment {
            return PersonalDataFragment()
                .apply {
                    show(fm, PersonalDataFragment::class.java.canonicalName)
                }
        }
    }
}
