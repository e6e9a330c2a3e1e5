/*
 * Shows the details of one signature authority inside a dialog container, and the presenter makes
 * every decision. The fragment passes throttled clicks, back presses, period-option picks and exit
 * confirmations to the presenter. The presenter calls back through the AuthorityDetailsView
 * methods to fill the list, switch toolbar controls and open child dialogs. The presenter is built
 * from the AuthorityParams that newInstance puts into the arguments, so instances must come from
 * newInstance. Child dialogs go into childFragmentManager under fixed tags, which lets the helpers
 * at the end skip duplicate adds and find the progress dialog again to remove it.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityFragmentBinding
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.details.di.DaggerAuthorityDetailsDIComponent
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest
import ru.gardetra.sbis.signature.authority.revocation.presentation.RevocationAuthoritiesDialogFragment

import timber.log.Timber

/**
 * Фрагмент отображения информации об одном конкретном полномочии
 */
internal class AuthorityDetailsFragment :
    BasePresenterFragment<AuthorityDetailsView, AuthorityDetailsPresenter>(),
    AuthorityDetailsView,
    Content,
    UniversalImmutableOptionsContentFragment.OptionListener,
    PopupConfirmation.DialogYesNoWithTextListener {

    companion object {

        /**
         * Bundle key that newInstance writes the params under and createPresenter reads them back
         * from.
         */
        private const val AUTHORITY_PARAMS_ARG = "authority_params_arg"

        /**
         * Fixed tags for child fragments; each show method looks its tag up so that repeated calls
         * do not stack a second copy of the same dialog.
         */
        private const val AUTHORITIES_EXIT_DIALOG_TAG = "AUTHORITIES_EXIT_DIALOG_TAG"
        private const val PROGRESS_DIALOG_TAG = "progress_dialog_tag"
        private const val REVOCATION_DIALOG_TAG: String = "revocation_dialog_tag"

        private const val PERIOD_PICKER_TAG = "period_picker_tag"
        private const val SELECT_PERIOD_OPTION_MENU_TAG = "select_period_option_menu_tag"

        /**
         * Создать анонимный инстанс фрагмента
         *
         * @param params параметры полномочий
         */
        fun newInstance(params: AuthorityParams): Fragment {
            // The params travel in the arguments Bundle, so the fragment manager can rebuild the
            // fragment with them.
            return AuthorityDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(AUTHORITY_PARAMS_ARG, params)
                }
            }
        }

    }

    private lateinit var binding: SignauthAuthorityFragmentBinding
    private lateinit var updateBtn: View

    private val datePickerFeature: DatePickerFeature =
        SignatureAuthorityPlugin.datePickerFeatureProvider.get()

    override fun getPresenterView(): AuthorityDetailsView = this

    override fun createPresenter(): AuthorityDetailsPresenter {
        // requireNotNull throws if the arguments hold no params under AUTHORITY_PARAMS_ARG, so a
        // fragment built without newInstance fails here.
        return DaggerAuthorityDetailsDIComponent.factory().create(
            requireContext().applicationContext,
            SignatureAuthorityPlugin.commonSingletonComponent.get().rxBus,
            requireNotNull(requireArguments().getParcelable<AuthorityParams>(AUTHORITY_PARAMS_ARG)),
        ).getPresenter()
    }

    override fun inject() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be inflated before createUpdateButton runs, because that method adds
        // the button into binding.toolbar.rightPanel1.
        binding = SignauthAuthorityFragmentBinding.inflate(inflater, container, false)
        createUpdateButton()
        binding.apply {
            list.apply {
                fabPadding(true)
                loadNextProgressIsVisible(false)
                // Turns off item animations for list changes made by displayData and clearData.
                setItemAnimator(null)
            }
            toolbar.leftPanel.setOnClickListener {
                onBackPressed()
            }
            // All three controls are wired at once whatever their visibility; applyToolbarAction
            // decides which of rightText and the update button inside rightPanel1 the user can
            // see.
            subscribeClicks(entrustBtn, AuthorityDetailsPresenter::onEntrustBtnClick)
            subscribeClicks(toolbar.rightText, AuthorityDetailsPresenter::onRevokeBtnClick)
            subscribeClicks(toolbar.rightPanel1, AuthorityDetailsPresenter::onUpdateBtnClick)
        }
        return binding.root
    }

    /**
     * Revocation shows the revoke text and hides the round button, and Update does the reverse.
     * rightPanel1 stays visible in both cases because it holds updateBtn. Null or any other action
     * hides only rightPanel1 and leaves the other two visibilities as they were.
     */
    override fun applyToolbarAction(action: AuthorityDetailsToolbarAction?) {
        when (action) {
            is AuthorityDetailsToolbarAction.Revocation -> {
                updateBtn.visibility = View.GONE
                binding.toolbar.rightText.setText(getString(ru.gardetra.sbis.signature.authority.R.string.signauth_authority_revoke))
                binding.toolbar.rightText.visibility = View.VISIBLE
                binding.toolbar.rightPanel1.visibility = View.VISIBLE
            }
            is AuthorityDetailsToolbarAction.Update -> {
                binding.toolbar.rightText.visibility = View.GONE
                updateBtn.visibility = View.VISIBLE
                binding.toolbar.rightPanel1.visibility = View.VISIBLE
            }
            else -> {
                binding.toolbar.rightPanel1.visibility = View.GONE
            }
        }
    }

    /**
     * optionCode comes from the bottom sheet that showSelectPeriodMenu opens and goes to the
     * presenter unchanged.
     */
    override fun onOptionClick(optionCode: Int) {
        presenter.onSelectPeriodOptionClick(optionCode)
    }

    /**
     * requestCode and arg are ignored, so any positive answer from a confirmation hosted here
     * counts as confirming the exit.
     */
    override fun onYes(requestCode: Int, arg: String?) {
        presenter.onExitConfirmed()
    }

    override fun setSwipeBackEnabled(enabled: Boolean) {
        // requireActivity throws when the fragment is detached, and the exception is only logged;
        // an activity that is not a BaseActivity is skipped.
        try {
            (requireActivity() as? BaseActivity)?.setDragEdge(if (enabled) SwipeBackLayout.DragEdge.LEFT else SwipeBackLayout.DragEdge.NONE)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Always returns true, so the host never handles back itself; the presenter decides what
     * happens next and can use showExitConfirmationDialog or finish.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun showExitConfirmationDialog() {
        // The tag check keeps repeated back presses from opening a second confirmation while one
        // is already shown.
        if (childFragmentManager.findFragmentByTag(AUTHORITIES_EXIT_DIALOG_TAG) == null) {
            val confirmation = PopupConfirmation.newSimpleInstance(125239)
            confirmation.requestTitle(getString(ru.gardetra.sbis.signature.authority.R.string.signauth_authority_exit_confirmation_message))
                .requestNegativeButton(getString(R.string.design_undo))
                .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_ok))
                .setEventProcessingRequired(true)
            // The dialog cannot be cancelled, so the user has to press one of its two buttons.
            confirmation.isCancelable = false
            confirmation.show(childFragmentManager, AUTHORITIES_EXIT_DIALOG_TAG)
        }
    }

    override fun displayData(data: ListData) {
        binding.list.run {
            // The list becomes visible the first time data arrives and is not hidden again by
            // clearData or updateEmptyView.
            isVisible = true
            setListData(data)
        }
    }

    override fun showLoadingProcess(loadingInProgress: Boolean) {
        binding.progressBar.visibility = if (loadingInProgress) View.VISIBLE else View.GONE
    }

    override fun clearData() {
        // An empty Plain empties the list without changing its visibility.
        binding.list.setListData(Plain())
    }

    override fun applyEntrustBtnVisibility(entrustAvailable: Boolean) {
        binding.entrustBtn.isVisible = entrustAvailable
    }

    override fun showLoadingError(message: String) {
        showToast(message)
    }

    override fun applyProgressDialogVisibility(isVisible: Boolean) {
        // Showing is skipped while a progress dialog is present or pending; hiding removes it by
        // the same tag.
        if (isVisible) {
            childFragmentManager.addFragmentIfAbsent(
                BaseProgressDialogFragment().apply {
                    init(null, this@AuthorityDetailsFragment.getString(R.string.design_please_wait))
                },
                PROGRESS_DIALOG_TAG
            )
        } else {
            childFragmentManager.removeFragmentByTag(PROGRESS_DIALOG_TAG)
        }
    }

    override fun showRevocationDialog(authorityModel: SignatureAuthorityModel) {
        // Wraps the single model as a Single request, so the revocation dialog works on just this
        // authority.
        val request = RevocationAuthoritiesRequest.Single(authorityModel)
        childFragmentManager.addFragmentIfAbsent(RevocationAuthoritiesDialogFragment.newInstance(request), REVOCATION_DIALOG_TAG)
    }

    override fun showSubjectSelectionScreen(filter: EmployeesSelectionFilter) {
        // When the fragment is detached, context is null and no activity is started.
        context?.let {
            it.startActivity(
                SignatureAuthorityFeatureFacade.dependencies.getEmployeesRecipientSelectionActivityIntent(filter, it)
            )
        }
    }

    override fun showPeriodPicker(datePickerParams: DatePickerParams) {
        childFragmentManager.addFragmentIfAbsent(datePickerFeature.createDatePickerDialogFragment(datePickerParams), PERIOD_PICKER_TAG)
    }

    override fun showSelectPeriodMenu(options: List<BottomSheetOption>) {
        val content = ContainerBottomSheet()
            .setContentCreator(UniversalImmutableOptionsContentFragment.Creator(ArrayList(options)))
        childFragmentManager.addFragmentIfAbsent(content, SELECT_PERIOD_OPTION_MENU_TAG)
    }

    override fun updateEmptyView(content: StubViewContent?) {
        // Non-null content shows the stub with that content, and null hides it; the list is left
        // as it is in both cases.
        if (content != null) {
            binding.stub.apply {
                visibility = View.VISIBLE
                setContent(content)
            }
        } else {
            binding.stub.visibility = View.GONE
        }
    }

    // Throttled clicks that invoke the given presenter action
    private fun subscribeClicks(view: View, method: AuthorityDetailsPresenter.() -> Unit): Disposable {
        // throttleFirst passes the first click and drops any others within the next 400 ms. For
        // example, clicks at 0, 150 and 450 ms call the presenter at 0 and 450. The Disposable is
        // returned to the caller.
        return RxView.clicks(view)
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter.method()
            }
    }

    private fun createUpdateButton() {
        // A small round check button styled as a success action, added centred into rightPanel1
        // and kept GONE until the Update action makes it visible.
        updateBtn = SbisRoundButton(requireContext()).apply {
            icon = SbisButtonTextIcon(getString(R.string.design_mobile_icon_check))
            size = SbisRoundButtonSize.S
            style = successButtonStyle
        }
        (binding.toolbar.rightPanel1 as LinearLayout).addView(
            updateBtn,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )
        updateBtn.visibility = View.GONE
    }

    override fun finish() {
        // Closes the container that hosts this content; if that container is not a
        // Container.Closeable, this throws IllegalStateException with the expected class name.
        ContentFragmentUtils.containerAs(
            this,
            Container.Closeable::class.java
        )
            ?.closeContainer()
            ?: throw IllegalStateException("Container must be an instance of ${Container.Closeable::class.java.canonicalName}")
    }

    private fun FragmentManager.addFragmentIfAbsent(fragment: Fragment, tag: String) {
        // hasFragmentOrPendingTransaction also counts transactions that are committed but not yet
        // run, so two quick calls add only one fragment.
        if (!hasFragmentOrPendingTransaction(tag)) {
            // commitAllowingStateLoss lets the add go through even after the state is saved, at
            // the cost that the change may not be restored with that state.
            beginTransaction().add(fragment, tag).commitAllowingStateLoss()
        }
    }

    private fun FragmentManager.removeFragmentByTag(tag: String) {
        // The lookup uses this fragment's childFragmentManager, and nothing happens when no
        // fragment with the tag is found there.
        childFragmentManager.findFragmentByTag(tag)?.let {
            beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}
