/*
 * Shows the list of log packages and lets the user send them. The injector block builds a Dagger
 * component that fills screenViewModel and logPackageViewHolderCallback, so onAttach must run it
 * before onCreateView reads either field. onCreateView inflates a themed layout and binds it to
 * the view model. It adds a send button that forwards clicks to the view model, and gives the list
 * component a log service wrapper, a Mapper built on the holder callback and a stub factory.
 * Confirmation comes back through onYes, where request code 500 from SendLogDialogFragment
 * triggers sending without a further confirmation. Messages from toastMsg appear as error popups.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.crud3.view.StubFactoryOneForAll
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.databinding.LogPackagesFragmentBinding
import ru.gardetra.sbis.logging.log_packages.data.Crud3LogServiceWrapper
import ru.gardetra.sbis.logging.log_packages.di.DaggerLogComponent
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider

/**
 * Экран со списком пакетов логов.
 */
internal class LogPackagesFragment : Fragment(), PopupConfirmation.DialogYesNoWithTextListener {

    /** Фабрика для создания объекта через di модуль. */
    val injector: FragmentInjector = withInjection {
        // The component factory receives this fragment, and the apply block stores the provided
        // view model and callback in the lateinit fields. Both fields stay unset until
        // injector.inject() runs.
        DaggerLogComponent.factory().create(this@LogPackagesFragment).apply {
            screenViewModel = provideLogPackageViewModel()
            logPackageViewHolderCallback = logPackageViewHolderCallback()
        }
    }
    /** Вью модель экрана. */
    lateinit var screenViewModel: LogPackageViewModel
    /** Колбек для вью холдеров. */
    lateinit var logPackageViewHolderCallback: LogPackageViewHolderCallback

    override fun onAttach(context: Context) {
        // Injection comes first so both lateinit fields are set before onCreateView uses them.
        // Reading either field before this throws UninitializedPropertyAccessException.
        injector.inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setRetainInstance(true)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        screenViewModel.toastMsg.observe(viewLifecycleOwner, ::showErrorNotification)
        // The id is generated at runtime and kept in a local value, so the same id both creates
        // the button and looks it up two steps later.
        val sendButtonId = View.generateViewId()
        fun stubContent(context: Context) = ResourceImageStubContent(
            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_etc,
            R.string.logging_disable_log_stub_title,
            R.string.logging_disable_log_stub_description
        )
        // Setting lifecycleOwner on the binding lets LiveData expressions in the layout update
        // only while the view is alive.
        val binding = LogPackagesFragmentBinding.inflate(getThemedInflater(inflater)).apply {
            this.viewModel = screenViewModel
            this.lifecycleOwner = viewLifecycleOwner
            floatingContainer.addButton(
                FloatingButtonsBar.FloatingTextButton(
                    sendButtonId,
                    getString(R.string.logging_floating_send_btn_text),
                    true,
                    ::onSendLogClick
                )
            )
            floatingContainer.getButton(sendButtonId)?.isFocusable = true
            // All three dependencies are lazy, so the service wrapper, mapper and stub factory are
            // built only when the list component first asks for them. createMapper reads the
            // injected callback at that moment.
            listComponent.inject(
                this@LogPackagesFragment,
                lazy { Crud3LogServiceWrapper(LogCollectionProvider.instance()) },
                lazy { createMapper() },
                lazy { StubFactoryOneForAll(::stubContent) }
            )
        }
        return binding.root
    }

    override fun onDestroy() {
        screenViewModel.clearShakeDetector()
        super.onDestroy()
    }

    override fun onNo(requestCode: Int, dialogTag: String?) {
        super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(requestCode, dialogTag)
    }

    override fun onYes(requestCode: Int, dialogTag: String?) {
        // 500 is the request code that SendLogDialogFragment.confirmSend passes to onYes; any
        // other code is ignored here.
        if (requestCode == 500) {
            screenViewModel.sendLogWithoutConfirmation()
        }
    }

    /** @SelfDocumented */
    private fun onSendLogClick(view: View) {
        screenViewModel.onSendLog()
    }

    /** @SelfDocumented */
    private fun showErrorNotification(message: String?) {
        // A null message shows nothing, and a non-null one is pushed as an error popup.
        // requireContext throws if the fragment is no longer attached.
        message?.let {
            SbisPopupNotification.push(
                requireContext(),
                SbisPopupNotificationStyle.ERROR,
                it
            )
        }
    }

    /** @SelfDocumented */
    private fun createMapper() = Mapper(logPackageViewHolderCallback)

    /** @SelfDocumented */
    fun getThemedInflater(inflater: LayoutInflater): LayoutInflater {
        // The theme comes from the loggingTheme attribute of the current context.
        // LoggingLightTheme is used when there is no context or the attribute lookup returns null.
        val themeId = context?.let { ThemeUtil.getDataFromAttrOrNull(it, R.attr.loggingTheme, false) }
            ?: R.style.LoggingLightTheme
        val wrapper = ContextThemeWrapper(context, themeId)
        // cloneInContext keeps the given inflater's settings but inflates views against the themed
        // wrapper.
        return inflater.cloneInContext(wrapper)
    }

}
