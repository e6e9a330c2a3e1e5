package ru.gardetra.sbis.master.certificate.ui

import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * Provides the fragment's Activity as MasterCertificateDelegate, or a stub if the Activity doesn't implement it.
 */
object ProvideMasterCertificateDelegate {
    /**
     * Never throws. A null activity, or one that does not implement the interface, is logged and
     * replaced by a StabDelegate.
     */
    fun convert(fragment: Fragment): MasterCertificateDelegate {
        if (fragment.activity is MasterCertificateDelegate) {
            return fragment.activity as MasterCertificateDelegate
        } else {
            Timber.e(IllegalStateException("Activity for master certificates should implement MasterCertificateDelegate, but it doesn't"))
            return StabDelegate()
        }
    }
}
