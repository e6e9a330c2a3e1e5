/*
 * Shows the details of one passage stage from two parcelable arguments set by newInstance.
 * onCreateView builds four view models from them: a header, start and end passage items and event
 * details. It picks one of two data-binding layouts from the header type and binds all four view
 * models before returning the root. The router opens screens such as a person card, and it is tied
 * to this fragment only while the fragment is resumed.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.timeline.BR
import ru.gardetra.sbis.edo.timeline.EdoTimelineFeatureFacade
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventDetailsVMFactory
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventHeaderItemVMFactory
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageItemVMFactory
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl

/**
 * Фрагмент с детальной инфо о прохождении этапа в согласовании.
 */
internal class TimelinePassageDetailsFragment : BaseFragment() {

    /**
     * Built at construction. The viewer slider factory must be present, while the conversation and
     * person card providers may be absent, giving null.
     */
    private val router = TimelineRouterImpl(
        viewerSliderIntentFactory = EdoTimelinePlugin.viewerSliderIntentFactory.get(),
        conversationProvider = EdoTimelinePlugin.conversationProvider?.get(),
        personCardIntentFactory = EdoTimelinePlugin.personCardProvider?.get()
    )

    /**
     * The suppression covers Bundle.getParcelable(String), which is deprecated from API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(requireArguments()) {
            // Both !! fail if the fragment was created without newInstance.
            val eventRawData: TimelineEvent.RawData = getParcelable<TimelineEvent.RawData>(EVENT_RAW_DATA_ARG)!!
            val passageRawData: TimelinePassage.RawData = getParcelable<TimelinePassage.RawData>(PASSAGE_RAW_DATA_ARG)!!
            val resourceProvider = ResourceProvider(requireContext())
            // The header and passage factories share this one attachment mapper, so attachments
            // are mapped the same way in both.
            val attachmentMapper = EdoTimelineFeatureFacade.dependencies.createAttachmentRegisterModelMapper(
                AttachmentsViewMode.REGISTRY
            )
            val headerViewModel = EventHeaderItemVMFactory(resourceProvider, attachmentMapper)
                .createEventHeaderItemVM(
                    eventRawData,
                    createProjectDialogAction = null
                )
            // Start datetime and the non-broadcast counter are turned off. Person clicks are
            // routed to router::showPersonScreen, and the result is split into start and end item
            // view models.
            val (startVM, endVM) = TimelinePassageItemVMFactory(
                resourceProvider,
                attachmentMapper
            ).createItemsVMs(
                passageRawData,
                withStartDatetime = false,
                withNonBroadcastCounter = false,
                router::showPersonScreen,
                null
            )
            // Uses the application context, so the details view model holds no reference to the
            // activity.
            val eventDetailViewModel: EventDetailsVM = EventDetailsVMFactory(requireContext().applicationContext)
                .createEventDetailsVM(eventRawData, passageRawData)

            // A when expression without else compiles only if it covers every subtype. A new
            // header subtype therefore needs a layout here.
            val layoutRes = when (headerViewModel) {
                is EventHeaderItemVM.Default -> R.layout.edotimeline_passage_details_fragment
                is EventHeaderItemVM.Approval -> R.layout.edotimeline_passage_approval_details_fragment
            }
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
                    .apply {
                        // setVariable does nothing if a layout lacks the variable, so both layouts
                        // should declare all four names.
                        setVariable(BR.headerViewModel, headerViewModel)
                        setVariable(BR.passageStartItemViewModel, startVM)
                        setVariable(BR.passageEndItemViewModel, endVM)
                        setVariable(BR.detailsViewModel, eventDetailViewModel)
                        // Applies the bindings now, so the view is already filled in when it is
                        // returned, not on the next frame.
                        executePendingBindings()
                    }

            return binding.root
        }
    }

    override fun onPause() {
        // Detaching before super.onPause means the router does not act for this fragment once it
        // stops being resumed.
        router.detach()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Attached after super.onResume, so the router is bound only while this fragment is
        // resumed.
        router.attachTo(this)
    }

    companion object InstanceFactory {

        /**
         * The activity also uses these keys for its intent extras, so changing one changes both.
         */
        const val EVENT_RAW_DATA_ARG = "event_raw_data_arg"
        const val PASSAGE_RAW_DATA_ARG = "passage_raw_data_arg"

        /**
         * Stores both objects in the arguments Bundle, which onCreateView reads back under the
         * same keys.
         */
        fun newInstance(
            eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData
        ): Fragment = TimelinePassageDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EVENT_RAW_DATA_ARG, eventRawData)
                putParcelable(PASSAGE_RAW_DATA_ARG, passageRawData)
            }
        }
    }
}
