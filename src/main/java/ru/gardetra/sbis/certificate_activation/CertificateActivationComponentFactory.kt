/*
 * Returns the activation component as a ViewModel scoped to the given fragment, so later calls
 * with that fragment get the stored instance instead of a new one.
 */
package ru.gardetra.sbis.certificate_activation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate_activation.internal.CertificateActivationComponentImpl

// __DSM_FACTORIES_START__
fun createCertificateActivationComponent(fragment: Fragment): CertificateActivationComponent =
    ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        // The provider calls this only when no instance is stored yet, and only
        // CertificateActivationComponentImpl is built here, with the fragment; any other class
        // throws.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return when (modelClass) {
                CertificateActivationComponentImpl::class.java -> {
                    (CertificateActivationComponentImpl(fragment = fragment) as T)
                }
                else -> {
                    throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
                }
            }
        }
    })[CertificateActivationComponentImpl::class.java]

// __DSM_FACTORIES_END__
