/*
 * Lists the user's accounts for switching, under a toolbar whose title comes from the fragment
 * arguments. In onCreate, the view model is injected from a component built from the common and
 * base login singleton components plus this fragment. onCreateView then binds it to the layout.
 * newInstance is where the title and the navigation flag are put into the arguments.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.BR
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchAccountFragmentBinding
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.DaggerSwitchAccountComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Экран смены учётной записи: аккаунты пользователя, выбор другого перезапускает приложение под ним.
 */
class SwitchAccountFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModel: SwitchAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate but before onCreateView, which is the first place
        // viewModel is read.
        DaggerSwitchAccountComponent.factory()
            .create(
                CommonSingletonComponentProvider.get(requireContext()),
                BaseLoginSingletonComponentProvider.get(requireContext()),
                this
            )
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuthSettingsSwitchAccountFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.sbisToolbar.title = getString(requireArguments().getInt(TITLE_ARG))
            binding.sbisToolbar.leftPanel.setOnClickListener { requireActivity().onBackPressed() }
            // With navigation disabled the back panel is hidden, so the toolbar offers no way
            // back.
            doIfNavigationDisabled { binding.sbisToolbar.leftPanel.visibility = View.GONE }
            binding.authUserAccountsList.adapter = ViewModelAdapter(ViewModelAdapter.Mode.DIFF_UTILS).apply {
                // Rows use auth_settings_switch_account_list_item, and the item is bound to the
                // layout variable viewModel.
                addCell(R.layout.auth_settings_switch_account_list_item, AccountChecker, BR.viewModel)
            }
            // Список сам следит за сменой учётных записей (SwitchAccountViewModel), обновлять нечего: тяга сразу кончается.
            binding.authSettingsSwitchAccountSwipeRefreshLayout.setOnRefreshListener {
                binding.authSettingsSwitchAccountSwipeRefreshLayout.isRefreshing = false
            }
            binding.viewModel = viewModel
            // Layout expressions that observe LiveData need an owner; using viewLifecycleOwner
            // stops their updates once the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onBackPressed(): Boolean = false

    private object AccountChecker : ItemChecker.ForDiffUtils<AccountItem>() {
        /**
         * Rows are matched by name, so an account whose name changes looks to DiffUtil like one
         * row removed and another inserted.
         */
        override fun areItemsTheSame(left: AccountItem, right: AccountItem) = left.name == right.name
        override fun areContentsTheSame(left: AccountItem, right: AccountItem) = left == right
    }

    companion object {
        private const val TITLE_ARG = "TITLE_ARG"

        /**
         * @param titleRes заголовок экрана
         * @param navigationArg доступна ли навигация назад
         */
        fun newInstance(@StringRes titleRes: Int, navigationArg: Boolean = true): SwitchAccountFragment =
            SwitchAccountFragment().apply {
                // Assigning arguments replaces any Bundle already set, so a call that writes
                // arguments has to come after it.
                arguments = Bundle().apply { putInt(TITLE_ARG, titleRes) }
                addNavigationArg(navigationArg)
            }
    }
}
