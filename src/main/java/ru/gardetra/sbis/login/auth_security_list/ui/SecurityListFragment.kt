/*
 * Shows the session list and a confirmation popup for closing all sessions. onCreate injects the
 * mapper and view model, then collects the view model's command flow while the fragment is
 * resumed. A SHOW_CLOSE_ALL_SESSION_DIALOG command opens a PopupConfirmation tagged with
 * CLOSE_ALL_SESSIONS_CODE, and onYes with that code calls viewModel.closeAllSessions. onCreateView
 * gives the list view its data source, mapper and error stub, and binds the view model into the
 * layout. onDestroy releases the mapper.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.view.StubFactoryOneForAll
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.login.auth_security_list.AuthSecurityListPlugin
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.data.list.Crud3SecurityListWrapper
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListFragmentBinding
import ru.gardetra.sbis.login.auth_security_list.di.DaggerSecurityListComponent
import ru.gardetra.sbis.login.auth_security_list.ui.data.Action
import ru.gardetra.sbis.login.auth_security_list.ui.data.SessionMapper
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider

/**
 * Контроллер для отображения списка сессий
 */
internal class SecurityListFragment : BaseFragment(), PopupConfirmation.DialogYesNoWithTextListener {

    @Inject lateinit var mapper: SessionMapper

    @Inject lateinit var viewModel: SecurityListVM

    companion object {
        /**
         * The popup and onYes share this request code, so if one changes without the other, the
         * confirmation does nothing.
         */
        const val CLOSE_ALL_SESSIONS_CODE = 525
    }

    private fun processCommands(action: Action) {
        when(action) {
            // Only this action opens UI. NONE, which the view model sets right after each request,
            // falls through and does nothing.
            Action.SHOW_CLOSE_ALL_SESSION_DIALOG -> showCloseAllSessionsDialog()
            else -> Unit
        }
    }

    private fun showCloseAllSessionsDialog() {
        // If the fragment is not resumed, the command is dropped and not queued, so no popup
        // appears for that click.
        if (!isResumed) return
        // The fragment implements the popup's yes/no listener, so the answer comes back through
        // onYes/onNo with CLOSE_ALL_SESSIONS_CODE.
        PopupConfirmation.newSimpleInstance(CLOSE_ALL_SESSIONS_CODE)
            .requestPositiveButton(getString(R.string.auth_security_list_close_session_dialog_ok_text))
            .requestNegativeButton(getString(R.string.auth_security_list_close_session_dialog_cancel_text))
            .requestTitle(getString(R.string.auth_security_list_close_session_dialog_title))
            .setEventProcessingRequired(true)
            .show(childFragmentManager, null)
    }

    private fun observeCommands() {
        // launchWhenResumed suspends collection while the fragment is not resumed. A StateFlow
        // keeps only its latest value, so on resume the collector sees only the current command.
        lifecycleScope.launchWhenResumed {
            viewModel.command.collect { processCommands(it) }
        }
    }

    fun inject() {
        // The plugin supplies the shared singleton dependencies that the screen's Dagger component
        // is built on.
        val dependency: CommonSingletonComponent =
            AuthSecurityListPlugin.commonSingletonComponent.get()
        DaggerSecurityListComponent
            .factory()
            .create(this, dependency)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and observeCommands, because both mapper and
        // viewModel are lateinit and would throw if read first.
        inject()
        super.onCreate(savedInstanceState)
        observeCommands()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AuthSecurityListFragmentBinding.inflate(inflater)

        with(binding) {
            // Each dependency is wrapped in lazy, so the list view creates the collection wrapper,
            // mapper and stub factory only when it first needs them. Page and buffer sizes come
            // from the plugin's customization options.
            authSecurityList.inject(
                this@SecurityListFragment,
                lazy { Crud3SecurityListWrapper(UserDevicesCollectionProvider.instance()) },
                lazy { mapper },
                lazy {
                    // The factory ignores its argument and returns the same error image, title and
                    // description for every stub case.
                    StubFactoryOneForAll { _ ->
                        ResourceImageStubContent(
                            icon = ru.gardetra.sbis.design.stubview.R.drawable.stub_view_etc,
                            messageRes = ru.gardetra.sbis.design.stubview.R.string.stub_view_error_title,
                            detailsRes = ru.gardetra.sbis.design.stubview.R.string.stub_view_error_description_static
                        )
                    }
                },
                pageSize = AuthSecurityListPlugin.customizationOptions.listPageSize,
                bufferSize = AuthSecurityListPlugin.customizationOptions.viewPostSize,
            )

            // Binding to viewLifecycleOwner stops layout observers when the view is destroyed,
            // even if the fragment instance stays alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SecurityListFragment.viewModel
        }

        return binding.root
    }

    override fun onDestroy() {
        // The mapper is released before super.onDestroy, while the injected instance is still
        // held.
        mapper.release()
        super.onDestroy()
    }

    override fun onNo(requestCode: Int, text: String?) {
        // A negative answer needs no action beyond the base behaviour.
        super.onNo(requestCode, text)
    }

    override fun onYes(requestCode: Int, text: String?) {
        // Answers from popups with other request codes are ignored.
        if (requestCode == CLOSE_ALL_SESSIONS_CODE) {
            viewModel.closeAllSessions()
        }
    }
}
