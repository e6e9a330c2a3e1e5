/*
 * Turns timeline navigation requests into activity launches started from a fragment. Each show
 * call wraps its target in an action object that takes the fragment. If a fragment is attached,
 * the action runs at once. Otherwise it is queued and replayed in call order on the next attachTo.
 * Conversation and person requests are dropped, not queued, when their optional provider or
 * factory is null.
 */
package ru.gardetra.sbis.edo.timeline.router

import androidx.fragment.app.Fragment

import dagger.Reusable

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePassageDetailsActivity
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация [TimelineRouter].
 */
@Reusable
internal class TimelineRouterImpl @Inject constructor(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory,
    private val conversationProvider: ConversationProvider?,
    private val personCardIntentFactory: PersonCardIntentFactory?
) : TimelineRouter {

    /**
     * While this is null, every navigation request is queued instead of started.
     */
    private var attachedFragment: Fragment? = null

    // Действия, отложенные до привязки к фрагменту
    private val pendingActions = mutableListOf<(Fragment) -> Unit>()

    fun attachTo(fragment: Fragment) {
        attachedFragment = fragment

        fragment.run {
            // Within fragment.run the fragment is the receiver of runOnFragment, so each queued
            // action gets this fragment. The list is cleared only after all queued actions have
            // run.
            pendingActions.forEach { runOnFragment(it) }
            pendingActions.clear()
        }
    }

    /**
     * The queue is left as is, and later requests queue until the next attachTo.
     */
    fun detach() {
        attachedFragment = null
    }

    override fun showConversationScreen(conversationUuid: UUID) {
        // This null check is what keeps the `!!` in ConversationAction from failing.
        conversationProvider?.let { runWhenAttached(ConversationAction(conversationUuid)) }
    }

    override fun showPassageDetailsScreen(eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData){
        runWhenAttached(PassageDetailsAction(eventRawData, passageRawData))
    }

    override fun showPersonScreen(personUuid: UUID) {
        // Same guard as for conversations: it covers the `!!` in PersonCardAction.
        personCardIntentFactory?.let { runWhenAttached(PersonCardAction(personUuid)) }
    }

    override fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs) =
        runWhenAttached(ViewerSliderAction(viewerSliderArgs))

    private fun runWhenAttached(block: Fragment.() -> Unit) {
        // runOnFragment returns Unit, which is never null, so the elvis branch is taken only when
        // no fragment is attached.
        attachedFragment?.runOnFragment(block) ?: enqueueAction(block)
    }

    private fun enqueueAction(block: Fragment.() -> Unit) {
        pendingActions.add(block)
    }

    /**
     * The action gets the fragment both as receiver and as argument, which lets the function-type
     * action classes be passed here.
     */
    private inline fun Fragment.runOnFragment(crossinline block: Fragment.() -> Unit) {
        block(this)
    }

    //region Внутренние навигационные события.

    private inner class ConversationAction(
        private val conversationUuid: UUID
    ) : (Fragment) -> Unit {

        override fun invoke(fragment: Fragment) {
            startConversation(fragment)
        }

        private fun startConversation(fragment: Fragment) {
            // The provider may return no intent; in that case the action ends without starting
            // anything.
            val intent = conversationProvider!!.getConversationActivityIntent(
                uuid = conversationUuid,
                conversationType = ConversationType.DOCUMENT_CONVERSATION
            ) ?: return
            // Both flags are set to true under the companion's keys before launch.
            intent.putExtra(NEED_TO_ADD_FRAGMENT_TO_BACKSTACK_KEY, true)
            intent.putExtra(HIDE_TOOLBAR_BUTTON_AND_DELETE_ACTION_KEY, true)
            fragment.startActivity(intent)
        }
    }

    private inner class PersonCardAction(
        private val personUuid: UUID
    ) : (Fragment) -> Unit {

        override fun invoke(fragment: Fragment) {
            startPersonCard(fragment)
        }

        private fun startPersonCard(fragment: Fragment) {
            // requireContext throws if the fragment is no longer attached to a context when the
            // action runs.
            val intent = personCardIntentFactory!!
                .createPersonCardIntent(fragment.requireContext(), personUuid)
            fragment.startActivity(intent)
        }
    }

    private inner class ViewerSliderAction(
        private val viewerSliderArgs: ViewerSliderArgs
    ) : (Fragment) -> Unit {

        override fun invoke(fragment: Fragment) {
            startViewerSlider(fragment)
        }

        private fun startViewerSlider(fragment: Fragment) {
            val intent = viewerSliderIntentFactory
                .createViewerSliderIntent(fragment.requireContext(), viewerSliderArgs)
            fragment.startActivity(intent)
        }
    }

    /**
     * Unlike the other actions this class is not inner, because it needs no injected dependency of
     * the router.
     */
    private class PassageDetailsAction(
        private val eventRawData: TimelineEvent.RawData,
        private val passageRawData: TimelinePassage.RawData
    ) : (Fragment) -> Unit {

        override fun invoke(fragment: Fragment) {
            startPassageDetails(fragment)
        }

        private fun startPassageDetails(fragment: Fragment) {
            fragment.startActivity(
                TimelinePassageDetailsActivity.IntentFactory
                    .newIntent(fragment.requireContext(), eventRawData, passageRawData)
            )
        }
    }

    /**
     * Intent extra keys used only by ConversationAction.
     */
    private companion object {
        private const val NEED_TO_ADD_FRAGMENT_TO_BACKSTACK_KEY = "need_to_add_fragment_to_backstack"
        private const val HIDE_TOOLBAR_BUTTON_AND_DELETE_ACTION_KEY = "hide_toolbar_button_and_delete_action"
    }

    //endregion
}
