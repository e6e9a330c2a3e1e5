/*
 * Hosts the login entry screen and hands every user action and incoming result to the injected
 * EntryViewModel. The fragment feeds the model from several sources: the social-app and optional
 * pin-writing activity contracts, the consent result in onActivityResult, fragment results keyed
 * by fixed names, and a session token read from the activity intent. Data binding holds the model
 * only while the view exists. onDestroyView clears the binding and the password field, while the
 * launchers are unregistered only in onDestroy. The entry-type menu is built only when the
 * discovery stub inflates, so showEntryTypeMenu does nothing before then.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.consent.consent.extractAgreement
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenu
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.common.utils.IntentHandler
import ru.gardetra.sbis.login.common.utils.SocialAppContract
import ru.gardetra.sbis.login.common.utils.extentions.argument
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.retain
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Фрагмент входа: поле пароля, вход через соцсети, по пин-коду и демо-вход.
 */
class EntryFragment : BaseFragment() {

    /**
     * Runs at construction, before any lifecycle callback that reads viewModel.
     */
    init {
        Injector(this)
    }

    @Inject
    lateinit var viewModel: EntryViewModel
    val wrapper: LifecycleAttendant<EntryFragment> by retain { LifecycleAttendant() }
    private var binding: AuthEntryFragmentBinding? = null
    private var entryMenu: SbisMenu? = null
    val phone: String by argument("PHONE_NUMBER_ARG", "")
    val sendCodeOnPhone: Boolean by argument("PHONE_SEND_CODE_ARG", false)

    /**
     * Registration has to happen before the fragment is created, which is why it sits in a
     * property initializer. A null result is dropped without reaching the model.
     */
    val socialAppLauncher = registerForActivityResult(SocialAppContract()) { result ->
        result ?: return@registerForActivityResult
        viewModel.onSocialResult(result)
    }

    /**
     * lockFeature is a getter without a backing field, so it can be read here even though it is
     * declared below. If the feature is absent at construction, the launcher stays null for this
     * instance.
     */
    val lockWriteLauncher: ActivityResultLauncher<String>? = takeIf { lockFeature != null }?.run {
        registerForActivityResult(lockFeature!!.getWritePinActivityContract()) { isSet -> viewModel.onPincodeSet(isSet) }
    }

    /**
     * Reread from the singleton component on every access and never cached.
     */
    val lockFeature: LockScreenFeature?
        get() = AuthPlugin.singletonComponent.dependency.lockFeature

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Результат согласия обрабатывает модель, остальное уходит в базовую реализацию.
        extractAgreement(
            requestCode,
            resultCode,
            data,
            { viewModel.handleAgreementResult(it) },
            { super.onActivityResult(requestCode, resultCode, data) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Handing the model to the binding lets layout expressions call it. The binding!! on the
        // return is only reached right after this assignment.
        binding = AuthEntryFragmentBinding.inflate(inflater).apply {
            viewModel = this@EntryFragment.viewModel
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launchers belong to the fragment instance rather than to its view, so they are
        // released here and not in onDestroyView.
        lockWriteLauncher?.unregister()
        socialAppLauncher.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Has to run before binding is nulled, because resetPasswordField reaches the field
        // through binding. Afterwards it would do nothing.
        resetPasswordField()
        entryMenu = null
        binding?.unbind()
        binding?.viewModel = null
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // onViewCreated also calls this. On first display, a token still present in the intent is
        // therefore passed to loginByExternalToken twice.
        handleExternalToken()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindDiscoveryStub()
        handleExternalToken()

        // Only a ConfirmationRequiredException in data leads to the agreement. Any other result
        // calls enter.
        viewModel.pinCodeFeature.onRequestCheckCodeResult.observe(viewLifecycleOwner) { result ->
            if (result.data is ConfirmationRequiredException) viewModel.showAgreement()
            else viewModel.enter()
        }
        setFragmentResultListener("SOCIAL_FEATURE_RESULT") { _, result ->
            viewModel.onSocialResult(result)
        }
        setFragmentResultListener("SHARED_FEATURE_RESULT") { _, result ->
            val token = result.getString("SHARED_FEATURE_RESULT_TOKEN_KEY", "")
            // A blank shared token is ignored. The barcode result below, by contrast, is forwarded
            // even when empty.
            if (!token.isBlank()) {
                viewModel.onSharedResult(token)
            }
        }
        setFragmentResultListener("BARCODE_SCANNED_RESULT") { _, result ->
            val token = result.getString("BARCODE_SCANNED_RESULT", "")
            viewModel.onQrCodeScanned(token)
        }
        setFragmentResultListener("LOCK_FEATURE_WRITE_PIN") { _, result ->
            val isSet = result.getBoolean("LOCK_FEATURE_WRITE_PIN_IS_SET", false)
            // A false or missing flag leaves the screen unchanged.
            if (isSet) {
                viewModel.enter()
            }
        }
    }

    private fun resetPasswordField() {
        binding?.authFieldsLayout?.authEntryPassword?.apply {
            setOnEditorActionListener(null)
            text?.filters = emptyArray()
            movementMethod = null
        }
    }

    private fun handleExternalToken() {
        IntentHandler.extractSessionToken(requireActivity().intent)?.let { token ->
            viewModel.loginByExternalToken(token)
        }
    }

    /**
     * The listener must be set before the stub inflates. Until then the host list has no adapter
     * and the menu does not exist.
     */
    private fun bindDiscoveryStub() {
        binding?.authFieldsLayout?.authDiscoveryStub?.setOnInflateListener { _, inflated ->
            val list = inflated.findViewById<RecyclerView>(R.id.auth_host_list)
            val adapter = ViewModelAdapter(ViewModelAdapter.Mode.DIFF_UTILS).apply {
                cell<LocalHostItemViewModel>(R.layout.auth_discovery_host_item, BR.viewModel) {
                    object : ItemChecker.ForDiffUtils<LocalHostItemViewModel>() {
                        /**
                         * Both checks use equals, so an item whose equality changes is treated as
                         * a different item rather than an updated one.
                         */
                        override fun areItemsTheSame(left: LocalHostItemViewModel, right: LocalHostItemViewModel) = left == right
                        override fun areContentsTheSame(left: LocalHostItemViewModel, right: LocalHostItemViewModel) = left == right
                    }
                }
            }
            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(list.context)
            setupEntryMenu()
        }
    }

    private fun setupEntryMenu() {
        entryMenu = SbisMenu(
            children = listOf(
                DefaultItem(
                    title = getString(R.string.auth_pin),
                    onClick = viewModel::loginByPin
                ),
                DefaultItem(
                    title = getString(R.string.auth_demo),
                    onClick = viewModel::loginByDemo
                )
            ),
            hideDefaultDividers = true
        )
        // The menu view is attached to authEntryRoot. binding!! relies on inflation happening
        // while the view exists.
        entryMenu!!.createMenuView(requireContext(), binding!!.authEntryRoot)
    }

    fun showEntryTypeMenu() {
        // Does nothing until setupEntryMenu has run or when authBtnDemo is null.
        binding?.authBtnDemo?.takeIf { entryMenu != null }?.let {
            entryMenu!!.showMenu(childFragmentManager, it)
        }
    }

    override fun onBackPressed(): Boolean = true

    companion object {
        /**
         * Stores the values under the same keys the argument delegates read, with matching
         * defaults. For example, create() yields an empty phone and false.
         */
        fun create(phone: String = "", sendCodeOnPhone: Boolean = false): EntryFragment =
            EntryFragment().apply {
                arguments = Bundle().apply {
                    putString("PHONE_NUMBER_ARG", phone)
                    putBoolean("PHONE_SEND_CODE_ARG", sendCodeOnPhone)
                }
            }
    }
}
