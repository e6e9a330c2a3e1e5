/*
 * Shows the account's contacts as a list through a ViewModelAdapter, bound by data binding to
 * VerificationListViewModel. Injection goes through AndroidSupportInjection, which looks up an
 * injector among the parent fragments, so the list is meant to live inside the verification host.
 * ContactChecker lets DiffUtil match rows by uuid and redraw only rows whose data changed.
 */
package ru.gardetra.sbis.login.verification.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.BR
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.login.verification.databinding.AuthVerificationListFragmentBinding
import ru.gardetra.sbis.login.verification.list.di.VerificationListViewModelFactory

/**
 * Список телефонов аккаунта: выбранный телефон подтверждают, кнопка открывает подтверждение нового.
 */
class VerificationListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: VerificationListViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set before onCreateView
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuthVerificationListFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.authVerificationList.adapter = ViewModelAdapter(ViewModelAdapter.Mode.DIFF_UTILS).apply {
                // Each row inflates the shared contact item layout, and the row's item is set into
                // that layout's viewModel binding variable.
                addCell(AuthSettingsR.layout.auth_settings_contact_item, ContactChecker, BR.viewModel)
            }
            // Needed so LiveData in the layout updates the views, and stops doing so when the view
            // is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            // The view model is scoped to the fragment, not the view, so it survives view
            // recreation.
            binding.viewModel = ViewModelProvider(this, viewModelFactory)[VerificationListViewModel::class.java]
        }.root

    private object ContactChecker : ItemChecker.ForDiffUtils<LoginSettingsContactItem>() {
        /**
         * Matching by uuid keeps a row in place while its content changes.
         */
        override fun areItemsTheSame(left: LoginSettingsContactItem, right: LoginSettingsContactItem) = left.uuid == right.uuid
        /**
         * Relies on the item's equality; if that is identity, every new instance counts as
         * changed.
         */
        override fun areContentsTheSame(left: LoginSettingsContactItem, right: LoginSettingsContactItem) = left == right
    }
}
