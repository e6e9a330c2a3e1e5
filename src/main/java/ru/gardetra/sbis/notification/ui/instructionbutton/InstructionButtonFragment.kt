/*
 * Shows one SbisButton, built in code, as the whole fragment view. A presenter drives it, created
 * through a Dagger component from the notification UUID and attachment id that newInstance stores
 * in the arguments. The button stays hidden until displayData applies icon, title and style from
 * the view model. Clicks go to presenter.onButtonClick, and the presenter answers through
 * performAction. Loading, error and empty-state callbacks do nothing, so the only visible states
 * are hidden and shown.
 */
package ru.gardetra.sbis.notification.ui.instructionbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.di.instructionbutton.DaggerInstructionButtonComponent

class InstructionButtonFragment : BasePresenterFragment<InstructionButtonContract.View, InstructionButtonContract.Presenter>(),
    InstructionButtonContract.View {

    /**
     * Set in onCreateView. clearData and displayData both use it, so calling either before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var button: SbisButton

    companion object {
        private const val NOTIFICATION_UUID_KEY = "NotificationUuidKey"
        private const val ATTACH_ID_KEY = "AttachId"

        /**
         * The UUID is stored as Serializable and the id as a String. createPresenter reads both
         * back with these same keys and requires the id to be present.
         */
        fun newInstance(notificationUuid: NotificationUUID, attachId: String): Fragment {
            val fragment = InstructionButtonFragment()

            val bundle = Bundle()
            bundle.putSerializable(NOTIFICATION_UUID_KEY, notificationUuid)
            bundle.putString(ATTACH_ID_KEY, attachId)
            fragment.arguments = bundle

            return fragment
        }

    }

    override fun clearData() {
        // GONE rather than INVISIBLE, so a cleared button also gives up its layout space.
        button.visibility = View.GONE
    }

    override fun updateEmptyView(content: SimpleInformationView.Content?) {
        //no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val button = SbisButton(requireContext()).apply {
            setOnClickListener(::handleButtonClick)
            tag = InstructionButtonContract.INSTRUCTION_ACTION_BTN_TAG
            // Starts INVISIBLE: hidden but still measured, until displayData makes it VISIBLE.
            visibility = View.INVISIBLE
        }
        this.button = button
        return button
    }

    override fun showLoadingError(message: String) {
        //no-op
    }

    override fun showLoadingProcess(isLoad: Boolean) {
        //no-op
    }

    override fun performAction(action: NotificationDialogAction) {
        // requireContext throws if the fragment is detached when this is called.
        action.perform(requireContext(), childFragmentManager)
    }

    override fun inject() {
        // no - op
    }

    override fun createPresenter(): InstructionButtonContract.Presenter {
        // Arguments come from newInstance; the cast and the !! throw if the fragment was created
        // without these keys.
        val notificationUuid = requireArguments()
            .getSerializable(NOTIFICATION_UUID_KEY) as NotificationUUID
        val attachId = requireArguments().getString(ATTACH_ID_KEY)!!

        return DaggerInstructionButtonComponent
            .builder()
            .notificationUuid(notificationUuid)
            .attachId(attachId)
            .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
            .build()
            .presenter
    }

    override fun getPresenterView() = this

    override fun displayData(data: InstructionButtonCardVM) {
        // Style follows isPrimary: true gives primaryButtonStyle, false gives
        // unaccentedButtonStyle. Icon and text are copied as they are.
        button.model = SbisButtonModel(
            icon = data.icon,
            title = SbisButtonTitle(data.text),
            style = if (data.isPrimary) primaryButtonStyle else unaccentedButtonStyle
        )
        button.visibility = View.VISIBLE
    }

    private fun handleButtonClick(v: View?) {
        presenter.onButtonClick()
    }

}
