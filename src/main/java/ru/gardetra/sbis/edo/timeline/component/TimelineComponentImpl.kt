/*
 * Hosts the timeline as a ViewModel: it builds the DI graph, keeps the latest timeline state and
 * message counter in behaviour subjects, and exposes them as observables. The DI factory receives
 * this object as both state and counter emitter, so calls to sendTimelineState and
 * sendTimelineMessagesCounter feed what state, simpleTimeline and messagesCounter replay.
 * Construction adds a support fragment if none exists, creates the presenter eagerly and seeds an
 * empty completed timeline. For list display it supplies the cell table with diff checkers and
 * flattens timeline sections into one item list.
 */
package ru.gardetra.sbis.edo.timeline.component

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.edo.timeline.BR
import ru.gardetra.sbis.edo.timeline.EdoTimelineFeatureFacade
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineBroadcastItemBinding
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageFromMeItemBinding
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageItemBinding
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.TimelineMetadata
import ru.gardetra.sbis.edo.timeline.decl.TimelineParticipantClickHandler
import ru.gardetra.sbis.edo.timeline.decl.TimelineState
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineForVMAdapter
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineVMAdapterSetting
import ru.gardetra.sbis.edo.timeline.di.DaggerTimelineDIComponent
import ru.gardetra.sbis.edo.timeline.di.TimelineDIComponent
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.platform.sync.generated.AreaStatus

/**
 * Реализация компонента таймлайна
 */
internal class TimelineComponentImpl(
    storeOwner: ViewModelStoreOwner,
    di: TimelineDI
) : TimelineComponentForVMAdapter, TimelineStateEmitter, TimelineMessagesCounterEmitter, ViewModel() {

    /**
     * Replays the latest state to each new subscriber; the init block seeds it, so a subscriber
     * gets an empty completed timeline at once rather than waiting for the first emission.
     */
    private val stateSubject = BehaviorSubject.create<TimelineState>()
    /**
     * Has no initial value, so messagesCounter emits nothing until the first
     * sendTimelineMessagesCounter call.
     */
    private val messagesCounterSubject = BehaviorSubject.create<TimelineMessagesCounter>()

    /**
     * Runs during construction and hands `this` to the DI graph; the two subjects are declared
     * above so they are already initialized when the graph can reach them.
     */
    private val diComponent: TimelineDIComponent = createDiComponent(storeOwner.appContext, di)

    /**
     * Order here: the support fragment is requested first, then the presenter is forced into
     * existence, and only then is the initial empty state pushed into stateSubject.
     */
    init {
        addSupportFragment(storeOwner.fragmentManager)
        // Обращение к презентеру создаёт его заранее
        diComponent.presenter
        stateSubject.onNext(TimelineState.Completed(Timeline(emptyList(), TimelineMetadata())))
    }

    override var participantClickHandler: TimelineParticipantClickHandler? = null
        set(value) {
            field = value
        }

    /**
     * Delegates to the presenter; any new data comes back through sendTimelineState rather than as
     * a return value.
     */
    override fun refresh() {
        diComponent.presenter.refresh()
    }

    /**
     * Emitter callback: this object is passed to the DI factory as the counter emitter, and each
     * value pushed here replaces the one replayed to messagesCounter subscribers.
     */
    override fun sendTimelineMessagesCounter(messagesCounter: TimelineMessagesCounter) {
        messagesCounterSubject.onNext(messagesCounter)
    }

    /**
     * Emitter callback for state; values pushed here reach subscribers of state, simpleTimeline
     * and simpleTimelineForVMAdapter through getStateObservable.
     */
    override fun sendTimelineState(listState: TimelineState) {
        stateSubject.onNext(listState)
    }

    /**
     * Passes the config straight to the presenter; this class keeps no copy of it.
     */
    override fun setConfig(config: TimelineConfig) {
        diComponent.presenter.setConfig(config)
    }

    /**
     * Builds a fresh setting on each call: each view-model class is paired with its layout, the
     * BR.viewModel binding variable and a checker that compares items of that exact type.
     */
    override fun createTimelineVMAdapterSetting(): TimelineVMAdapterSetting {
        val cells: Map<Class<out Any>, CellInfo> = mapOf(
            EventHeaderItemVM.Default::class.java to CellInfo(
                R.layout.edotimeline_event_header_item,
                BR.viewModel,
                eventHeaderChecker()
            ),
            EventHeaderItemVM.Approval::class.java to CellInfo(
                R.layout.edotimeline_event_approval_header_item,
                BR.viewModel,
                approvalHeaderChecker()
            ),
            TimelineMessageItemVM.Broadcast::class.java to CellInfo(
                R.layout.edotimeline_broadcast_item,
                BR.viewModel,
                broadcastChecker()
            ),
            TimelineMessageItemVM.FromMe::class.java to CellInfo(
                R.layout.edotimeline_message_from_me_item,
                BR.viewModel,
                fromMeChecker()
            ),
            TimelineMessageItemVM.Default::class.java to CellInfo(
                R.layout.edotimeline_message_item,
                BR.viewModel,
                messageChecker()
            ),
            TimelineMessageItemVM.IncomeVideoMessage::class.java to CellInfo(
                R.layout.edotimeline_income_video_message_item,
                BR.viewModel,
                comparableItemChecker<TimelineMessageItemVM.IncomeVideoMessage>()
            ),
            TimelineMessageItemVM.OutcomeVideoMessage::class.java to CellInfo(
                R.layout.edotimeline_outcome_video_message_item,
                BR.viewModel,
                comparableItemChecker<TimelineMessageItemVM.OutcomeVideoMessage>()
            ),
            PassageItemVM.Start::class.java to CellInfo(
                R.layout.edotimeline_passage_start_item,
                BR.viewModel,
                comparableItemChecker<PassageItemVM.Start>()
            ),
            PassageItemVM.End::class.java to CellInfo(
                R.layout.edotimeline_passage_end_item,
                BR.viewModel,
                comparableItemChecker<PassageItemVM.End>()
            )
        )

        // Only the three bindings that carry a cloudView are handled; the safe casts make every
        // other binding a no-op.
        val onViewRecyclingHandler: (ViewHolder) -> Unit = { viewHolder ->
            (viewHolder.binding as? EdotimelineMessageItemBinding)?.cloudView
                ?.run { recycleViews() }
            (viewHolder.binding as? EdotimelineMessageFromMeItemBinding)?.cloudView
                ?.run { recycleViews() }
            (viewHolder.binding as? EdotimelineBroadcastItemBinding)?.cloudView
                ?.run { recycleViews() }
        }

        return TimelineVMAdapterSetting(
            cells,
            onViewRecyclingHandler
        )
    }

    /**
     * Re-derived on each access: the state stream is mapped to a Timeline and then flattened into
     * adapter items.
     */
    override val simpleTimelineForVMAdapter: Observable<TimelineForVMAdapter>
        get() = simpleTimeline
            .map(::mapTimelineToVMAdapter)

    /**
     * Same comparison as comparableItemChecker, written out for this type; the right item is cast
     * to the concrete class, so a mismatched type throws ClassCastException.
     */
    private fun eventHeaderChecker() = object : ItemChecker.ForDiffUtils<ComparableItem<EventHeaderItemVM.Default>>() {
        override fun areItemsTheSame(
            left: ComparableItem<EventHeaderItemVM.Default>,
            right: ComparableItem<EventHeaderItemVM.Default>
        ): Boolean = left.areTheSame(right as EventHeaderItemVM.Default)

        override fun areContentsTheSame(
            left: ComparableItem<EventHeaderItemVM.Default>,
            right: ComparableItem<EventHeaderItemVM.Default>
        ): Boolean = left.hasTheSameContent(right as EventHeaderItemVM.Default)
    }

    /**
     * Identity and content checks for approval headers, delegated to the left item after casting
     * the right one.
     */
    private fun approvalHeaderChecker() =
        object : ItemChecker.ForDiffUtils<ComparableItem<EventHeaderItemVM.Approval>>() {
            override fun areItemsTheSame(
                left: ComparableItem<EventHeaderItemVM.Approval>,
                right: ComparableItem<EventHeaderItemVM.Approval>
            ): Boolean = left.areTheSame(right as EventHeaderItemVM.Approval)

            override fun areContentsTheSame(
                left: ComparableItem<EventHeaderItemVM.Approval>,
                right: ComparableItem<EventHeaderItemVM.Approval>
            ): Boolean = left.hasTheSameContent(right as EventHeaderItemVM.Approval)
        }

    /**
     * Identity and content checks for broadcast messages, delegated to the left item after casting
     * the right one.
     */
    private fun broadcastChecker() =
        object : ItemChecker.ForDiffUtils<ComparableItem<TimelineMessageItemVM.Broadcast>>() {
            override fun areItemsTheSame(
                left: ComparableItem<TimelineMessageItemVM.Broadcast>,
                right: ComparableItem<TimelineMessageItemVM.Broadcast>
            ): Boolean =
                left.areTheSame(right as TimelineMessageItemVM.Broadcast)

            override fun areContentsTheSame(
                left: ComparableItem<TimelineMessageItemVM.Broadcast>,
                right: ComparableItem<TimelineMessageItemVM.Broadcast>
            ): Boolean = left.hasTheSameContent(right as TimelineMessageItemVM.Broadcast)
        }

    /**
     * Identity and content checks for messages from the current user, delegated to the left item
     * after casting the right one.
     */
    private fun fromMeChecker() = object : ItemChecker.ForDiffUtils<ComparableItem<TimelineMessageItemVM.FromMe>>() {
        override fun areItemsTheSame(
            left: ComparableItem<TimelineMessageItemVM.FromMe>,
            right: ComparableItem<TimelineMessageItemVM.FromMe>
        ): Boolean = left.areTheSame(right as TimelineMessageItemVM.FromMe)

        override fun areContentsTheSame(
            left: ComparableItem<TimelineMessageItemVM.FromMe>,
            right: ComparableItem<TimelineMessageItemVM.FromMe>
        ): Boolean = left.hasTheSameContent(right as TimelineMessageItemVM.FromMe)
    }

    /**
     * Identity and content checks for default messages, delegated to the left item after casting
     * the right one.
     */
    private fun messageChecker() =
        object : ItemChecker.ForDiffUtils<ComparableItem<TimelineMessageItemVM.Default>>() {
            override fun areItemsTheSame(
                left: ComparableItem<TimelineMessageItemVM.Default>,
                right: ComparableItem<TimelineMessageItemVM.Default>
            ): Boolean = left.areTheSame(right as TimelineMessageItemVM.Default)

            override fun areContentsTheSame(
                left: ComparableItem<TimelineMessageItemVM.Default>,
                right: ComparableItem<TimelineMessageItemVM.Default>
            ): Boolean = left.hasTheSameContent(right as TimelineMessageItemVM.Default)
        }

    /**
     * Returns the subject itself, so every subscriber shares its replayed latest counter.
     */
    override val messagesCounter: Observable<TimelineMessagesCounter>
        get() = messagesCounterSubject

    /**
     * Loading is turned into an empty timeline by mapStateToTimeline, so subscribers always see a
     * Timeline, never a loading marker.
     */
    override val simpleTimeline: Observable<Timeline>
        get() = getStateObservable().map(::mapStateToTimeline)

    override val state: Observable<TimelineState>
        get() = getStateObservable()

    /**
     * The conversation and person card providers are optional and yield null when not set, while
     * the message controller provider is required; `this` is passed twice, filling the
     * state-emitter and counter-emitter slots.
     */
    private fun createDiComponent(
        context: Context,
        di: TimelineDI,
    ): TimelineDIComponent {
        return DaggerTimelineDIComponent.factory().create(
            context,
            EdoTimelineFeatureFacade.dependencies,
            EdoTimelinePlugin.conversationProvider?.get(),
            EdoTimelinePlugin.personCardProvider?.get(),
            di,
            this,
            this,
            EdoTimelinePlugin.messageControllerProvider.get()
        )
    }

    /**
     * Each call builds a new merged stream; subscribing to it also subscribes to the incremental
     * sync status of the "document_messages" area.
     */
    private fun getStateObservable(): Observable<TimelineState> {
        return Observable.merge(
            // Статусы синхронизации отбрасываются фильтром, события состояния идут из stateSubject
            diComponent.areaSyncStatusPublisher
                .incrementalSyncStatus("document_messages")
                .filter(this::isStatusIgnored)
                .flatMap(this::emptyStatusSource),
            stateSubject
        )
    }

    /**
     * Returns false for every status, so the filter in getStateObservable lets none through.
     */
    private fun isStatusIgnored(status: AreaStatus): Boolean = false

    /**
     * Maps a status to a source that completes without items, so no state is produced from sync
     * statuses.
     */
    private fun emptyStatusSource(status: AreaStatus): ObservableSource<TimelineState> = Observable.empty()

    /**
     * Disposes the presenter when the owning store clears this ViewModel; the component is not
     * meant to be used after that.
     */
    override fun onCleared() {
        super.onCleared()

        diComponent.presenter.dispose()
    }

    /**
     * Добавить вспомогательный фрагмент, если его ещё нет
     */
    @SuppressLint("CommitTransaction")
    private fun addSupportFragment(fragmentManager: FragmentManager) {
        // Looks up by tag so repeated construction against the same FragmentManager reuses the
        // existing fragment; a different fragment type under this tag would fail the cast.
        val hasInFragmentManager =
            fragmentManager.findFragmentByTag(SUPPORT_FRAGMENT_TAG) as TimelineSupportFragment?
        if (hasInFragmentManager == null) {
            // commit() schedules the transaction, so the fragment is attached later, not by the
            // time this method returns.
            fragmentManager
                .beginTransaction()
                .add(TimelineSupportFragment(), SUPPORT_FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Fills the support fragment's injected members from this component's DI graph.
     */
    internal fun inject(supportFragment: TimelineSupportFragment) {
        diComponent.inject(supportFragment)
    }

    /**
     * Example: Loading gives Timeline(emptyList(), TimelineMetadata()), and Completed(t) gives t
     * unchanged.
     */
    private fun mapStateToTimeline(state: TimelineState): Timeline {
        return when (state) {
            is TimelineState.Loading -> Timeline(emptyList(), TimelineMetadata())
            is TimelineState.Completed -> state.timeline
        }
    }

    /**
     * Flattens sections in order: sections holding [a, b] and [c] give [a, b, c], then each
     * wrapper is unwrapped to its data; with no sections reduceOrNull returns null and the result
     * is an empty list, with the metadata kept.
     */
    private fun mapTimelineToVMAdapter(timeline: Timeline): TimelineForVMAdapter {
        val items = timeline.sections
            .map { section -> section.data }
            .reduceOrNull { acc, sectionItems -> acc + sectionItems }
            ?.map { item -> item.data }
            ?: emptyList()
        return TimelineForVMAdapter(items, timeline.metadata)
    }

    private companion object {
        /**
         * Used both to look up and to add the support fragment, so the two must stay identical for
         * the lookup to find it.
         */
        const val SUPPORT_FRAGMENT_TAG = " ru.gardetra.sbis.edo.timeline.component.support_fragment_tag"
    }
}
