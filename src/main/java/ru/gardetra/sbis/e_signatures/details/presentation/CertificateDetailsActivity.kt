/*
 * Hosts the certificate details fragment in a single-fragment container activity and rebuilds the
 * fragment's arguments from the intent that the companion factory creates. The companion writes
 * the face id and thumbprint extras under two string keys, and createFragment reads them back
 * under the same keys, so the keys must be changed together. The activity also merges its module
 * theme before creation, enables swipe-back and plays a slide-out animation on finish.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsIntentFactory

/**
 * Активность для отображения экрана с информацией о текущем сертификате
 */
class CertificateDetailsActivity : AloneFragmentContainerActivity() {
    /**
     * @see [AloneFragmentContainerActivity.createFragment]
     */
    override fun createFragment(): Fragment {
        // -1 stands for a missing face id and is passed to the fragment unchanged.
        val contractorFaceId = intent.getLongExtra("contractor_face_id_arg", -1)
        // A missing thumbprint becomes an empty string instead of null.
        val certificateThumbprint = intent.getStringExtra("certificate_thumbprint_arg") ?: ""
        return CertificateDetailsFragment.newInstance(contractorFaceId, certificateThumbprint)
    }

    /**
     * @see [AloneFragmentContainerActivity.finish]
     */
    override fun finish() {
        super.finish()
        // Called right after super.finish so that these animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    /**
     * @see [AloneFragmentContainerActivity.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //Применяем тему для объединения с данным компонентом
        ThemeUtil.obtainThemeAttrsAndMerge(this, ru.gardetra.sbis.e_signatures.R.attr.eSignsTheme)
        // The theme merge above runs first, so anything the base class creates in onCreate already
        // sees the merged attributes.
        super.onCreate(savedInstanceState)
    }

    override fun swipeBackEnabled(): Boolean = true

    companion object : CertificateDetailsIntentFactory {
        /**
         * Создание интента для запуска активити.
         */
        override fun newIntent(context: Context, contractorFaceId: Long, certificateThumbprint: String): Intent =
                Intent(context, CertificateDetailsActivity::class.java)
                        .putExtra("contractor_face_id_arg", contractorFaceId)
                        .putExtra("certificate_thumbprint_arg", certificateThumbprint)
    }
}
