/*
 * Hosts the code confirmation screen by extending CodeHostFragment and supplying the layout, the
 * container id and an injected RequestDelegate. The config arrives in the fragment arguments, and
 * back press closes the screen.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.login.R

/**
 * Экран подтверждения входа кодом.
 */
class ConfirmationFragment : CodeHostFragment() {

    companion object {
        /**
         * Создание фрагмента.
         *
         * @param config конфиг для модуля запрос кода.
         */
        fun newInstance(config: RequestCodeConfig) = ConfirmationFragment().apply {
            // The config is stored in the arguments under REQUEST_CODE_CONFIG, so it survives
            // fragment recreation; bundleOf accepts it only if it is a type a Bundle can hold.
            arguments = bundleOf(REQUEST_CODE_CONFIG to config)
        }
    }

    @Inject
    override lateinit var delegate: RequestDelegate

    /**
     * Set to true, so a back press closes this screen.
     */
    override var closeOnBackPress: Boolean = true
    override val layoutId = R.layout.auth_fragment_host
    override val containerId = R.id.auth_request_code_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit delegate is assigned before the
        // base class's creation step; reading it earlier would throw
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
