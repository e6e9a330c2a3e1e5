/*
 * Shows the login settings screen. The injected view model drives a data-bound layout holding the
 * contact list and the current login type. The view model must be in place in onCreate before
 * onCreateView binds it. The yes button of the confirmation popups is answered by passing the
 * request code back to the view model, which decides which confirmation screen to open.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.BR
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsFragmentBinding
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Экран настроек входа: контакты пользователя и способ подтверждения входа.
 */
class LoginSettingsFragment : BaseFragment(), PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Set by injection in onCreate; because the property is lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: LoginSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Зависимости даёт хост настроек (его androidInjector).
        AndroidSupportInjection.inject(this)
        // Injection runs before super.onCreate, so viewModel is already set when base-class code
        // in onCreate executes.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuthSettingsFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.authContactList.adapter = ViewModelAdapter(ViewModelAdapter.Mode.DIFF_UTILS).apply {
                // Each row uses auth_settings_contact_item, and the item is bound to the layout
                // variable viewModel. ContactChecker lets DiffUtil work out the changes between
                // successive lists.
                addCell(R.layout.auth_settings_contact_item, ContactChecker, BR.viewModel)
            }
            // The layout reads the view model's observable fields, so later changes to contacts or
            // loginTypeText reach the views without further calls here.
            binding.viewModel = viewModel
        }.root

    override fun onYes(requestCode: Int, text: String?) = viewModel.onRequiredDialogConfirmed(requestCode)

    override fun onBackPressed(): Boolean = false

    private object ContactChecker : ItemChecker.ForDiffUtils<LoginSettingsContactItem>() {
        /**
         * A contact that keeps its uuid stays the same row even if its text changes; equals then
         * decides whether that row is rebound.
         */
        override fun areItemsTheSame(left: LoginSettingsContactItem, right: LoginSettingsContactItem) = left.uuid == right.uuid
        override fun areContentsTheSame(left: LoginSettingsContactItem, right: LoginSettingsContactItem) = left == right
    }
}
