/*
 * Drives the message panel while replying to one message. When the state is set, it fetches the
 * replied message once, and three subscribers share that cached result. One stores the
 * conversation, document and answered-message ids and may open the keyboard, one loads the sender
 * as a recipient, and one fills the input with a "FirstName, " prefix. A share event rebuilds that
 * prefix with the shared text appended and attaches shared files. Most outgoing events go through
 * fireAndClearPrefix, which strips the inserted prefix before the next state takes over, while
 * EventSend fires without stripping it.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.rx.livedata.getValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest
import ru.gardetra.sbis.persons.IPersonModel
import timber.log.Timber

/**
 * Состояние ответа на сообщение [ReplayingStateEvent].
 *
 * @param eventReplay Событие, от которого зависит поведение стейта ответа на сообщение.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal class ReplayingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    eventReplay: EventReplay
) :
    BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    /**
     * Holds the exact text this state last wrote into the input. It is null until the sender's
     * name arrives, and null again after the text has been stripped.
     */
    private var senderPrefix: String? = null
    /**
     * Holds the shared text that follows the sender's name. It starts empty, so the prefix can be
     * built as soon as the name is known, without waiting for a share.
     */
    private val messageTextSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    init {
        addOnSetAction {
            loadReplayedMessage(eventReplay)
        }
        event<EventSend> { fire(SendingSimpleMessageEvent()) }
        event<EventReplay> { eventReply -> fireAndClearPrefix(ReplayingStateEvent(eventReply)) }
        event<EventDisable> { fireAndClearPrefix(DisabledStateEvent()) }
        event<EventEdit> { eventEdit -> fireAndClearPrefix(EditingStateEvent(eventEdit)) }
        event<EventCancel> { fireAndClearPrefix(CleanStateEvent(false)) }
        event(ShareEventHandler(viewModel, this))
    }

    /**
     * Removes the prefix only if the input still begins with it, because removePrefix leaves any
     * other text unchanged. For example, input "Anna, hi there" with prefix "Anna, " becomes "hi
     * there", while edited input "hi Anna" stays as it is.
     */
    private fun fireAndClearPrefix(event: SessionStateEvent) {
        senderPrefix?.let { prefix ->
            liveData.setMessageText(liveData.messageText.value?.removePrefix(prefix))
            senderPrefix = null
        }
        fire(event)
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadReplayedMessage(replay: EventReplay) {
        // An error result is logged and turned into an empty Maybe, so none of the three
        // subscribers below runs: there is no keyboard, no ids, no recipient and no prefix.
        // cache() makes the lookup run once, even though it is subscribed three times.
        val messageResult = messageInteractor.getMessageByUuid(replay.messageUuid, replay.conversationUuid, replay.documentUuid)
            .flatMapMaybe {
                if (messageResultHelper.isResultError(it)) {
                    Timber.e("Conversation data failure %s", messageResultHelper.getResultError(it))
                    Maybe.empty()
                } else Maybe.just(it)
            }
            .cache()

        messageResult.subscribe {
            if (replay.showKeyboard) {
                liveData.postKeyboardEvent(OpenedByRequest)
            }
            liveData.setConversationUuid(replay.conversationUuid)
            liveData.documentUuid = replay.documentUuid
            liveData.setAnsweredMessageUuid(replay.messageUuid)
        }.also { disposer += it }

        messageResult
            .map(messageResultHelper::getSender)
            .subscribe { model: IPersonModel ->
                viewModel.loadRecipients(listOf(model.uuid), true)
            }.also { disposer += it }

        // Emits once the name is known and again for each shared text. With the name "Anna", the
        // input becomes "Anna, ", and after sharing "hello" it becomes "Anna, hello", which is
        // then the whole prefix that a later cancel strips.
        Observable.combineLatest(
            messageResult
                .map(messageResultHelper::getSender)
                .map { it.name.firstName }
                .toObservable(),
            messageTextSubject,
            BiFunction { t1: String, t2: String -> t1 to t2 }
        )
            .subscribe {
                senderPrefix = "${it.first}, ${it.second}"
                liveData.setMessageText(senderPrefix)
            }
            .also { disposer += it }
    }

    private class ShareEventHandler<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
        private val viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
        private val state: ReplayingState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
    ) : (EventShare) -> Unit {

        override fun invoke(p1: EventShare) = handleShare(p1)

        @Suppress("RedundantLambdaArrow")
        private fun handleShare(share: EventShare) = share.content.run {
            // Null or blank shared text is ignored, so the current prefix stays as it is. Shared
            // files are attached in every case.
            text.let { it.takeIf { !it.isNullOrBlank() } }?.let { shareMessageText ->
                state.messageTextSubject.onNext(shareMessageText)
            }
            viewModel.attachmentPresenter.addAttachments(fileUriList)
        }
    }
}
