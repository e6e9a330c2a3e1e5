/*
 * Hosts the settings screen: a settings list stays in one container, and screens opened from it go
 * into a body container over it through the child back stack. As the settings delegate it opens
 * requested fragments in the body and starts requested activities. View model content is pushed
 * into the list and is rebuilt whenever the account toolbar reports an account. Back presses go
 * first to the open body screen and then pop the child back stack.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.switch_account.data.SwitchAccountItemModel
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenFeature
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent
import ru.gardetra.sbis.settings_screen.view.ProvideSettingsScreenDelegate
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate
import ru.gardetra.sbis.storekeeper.AppPlugin
import ru.gardetra.sbis.storekeeper.R
import ru.gardetra.sbis.storekeeper.databinding.FragmentSettingsToolbarBinding
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di.DaggerSettingsComponent

/**
 * Фрагмент хоста экрана настроек.
 */
internal class SettingsHostFragment : Fragment(), SettingsScreenDelegate, FragmentBackPress {

    /**
     * Set only between onCreateView and onDestroyView, so callbacks reach it through safe calls
     * and do nothing once the view is gone.
     */
    private var binding: FragmentSettingsToolbarBinding? = null

    @Inject
    lateinit var viewModel: SettingsViewModel

    private val accountToolbarHelper = AccountToolbarHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is already set when the base class
        // restores state.
        DaggerSettingsComponent.factory()
                .create(AppPlugin.application, this)
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsToolbarBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment keeps no reference to a destroyed view.
        binding = null
        super.onDestroyView()
    }

    // region View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        bindAccountToolbar()

        // Bound to viewLifecycleOwner, so a new observer is created for each view and the old one
        // ends with its view. A count of 0 sends a fake scroll up, and any other count sends a
        // fake scroll down. The opaque body over the list is shown only while a screen is open in it.
        SettingsHostBackStackEntryCountObserver(
                lifecycle = viewLifecycleOwner.lifecycle,
                fragmentManager = childFragmentManager,
                onChangeBackStackEntryCount = { count ->
                    BackStackScrollSender(count)
                    binding?.body?.isVisible = count > 0
                }
        )

        // Runs only on first creation, because after recreation the fragment manager restores the
        // list itself and adding it again would put a second list in the container.
        if (savedInstanceState == null) {
            addSettingsListFragment()
        }
    }

    private fun bindAccountToolbar() {
        binding?.toolbar?.let { toolbar -> accountToolbarHelper.attachAccountToolbar(this, toolbar) }
    }

    private fun observeData() {
        // Both observers are tied to viewLifecycleOwner, so updates stop with the view and a
        // recreated view registers fresh observers.
        accountToolbarHelper.isNeedShowSwitchAccountItem.observe(viewLifecycleOwner, ::applySwitchAccountModel)
        viewModel.content.observe(viewLifecycleOwner, ::applyContentHolder)
    }

    private fun replaceBodyFragment(getFragment: (Context) -> Fragment) {
        // Each replace adds a back stack entry, so the count equals the screens opened over the
        // list: opening two screens gives 2, and one back press brings it to 1.
        childFragmentManager.beginTransaction()
            .replace(R.id.body, getFragment(requireContext()))
            .addToBackStack(null)
            .commit()
    }

    private fun addSettingsListFragment() {
        // Added without a back stack entry, so the list is not counted by the observer and a back
        // press never removes it.
        childFragmentManager.beginTransaction()
                .add(R.id.settings_list_body, createSettingsFragment())
                .commit()
    }

    private fun createSettingsFragment(): Fragment {
        return SettingsScreenFeature().getFragment(
                provideDelegate = ProvideSettingsScreenDelegate()
        )
    }

    // endregion

    // region SettingsScreenDelegate

    override fun showFragment(getFragment: (Context) -> Fragment) {
        replaceBodyFragment(getFragment)
    }

    override fun startActivityWithIntent(getIntent: (Context) -> Intent) {
        // requireContext throws if the fragment is not attached when the intent is built.
        startActivity(getIntent(requireContext()))
    }

    // endregion SettingsScreenDelegate

    // region FragmentBackPress

    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.body)

    override fun onBackPressed(): Boolean {
        // The open body screen gets the first chance to consume back. Otherwise the top
        // transaction is popped, which restores the previous screen or empties the body. With a
        // count of 0 it returns false and the caller handles back.
        return if (currentFragment is FragmentBackPress && (currentFragment as FragmentBackPress).onBackPressed()) {
            true
        } else if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    // endregion FragmentBackPress

    private fun applySwitchAccountModel(model: SwitchAccountItemModel) {
        // Blank account names are ignored, so the content keeps its last value.
        if (!model.accountName.isBlank()) {
            viewModel.updateContent(model)
        }
    }

    private fun applyContentHolder(holder: ContentHolder) {
        val contentFragment = childFragmentManager.findFragmentById(R.id.settings_list_body)
        // A missing list fragment also fails this check. If safeThrow returns, the safe cast below
        // skips the update.
        if (contentFragment !is UpdatableContent) {
            safeThrow(IllegalStateException("Фрагмент настроек не реализует интерфейс UpdatableContent"))
        }
        (contentFragment as? UpdatableContent)?.updateContent(holder)
    }

    companion object {

        fun newInstance() = SettingsHostFragment()
    }
}
