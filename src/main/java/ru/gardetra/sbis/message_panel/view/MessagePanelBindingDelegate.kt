/*
 * Connects the views of a message panel to a MessagePanelViewModel through RxJava subscriptions
 * and click listeners. The constructor finds the child views by their ids. The secondary
 * constructor first gives those ids to the children of a MessagePanelLayout, so the same lookups
 * work for both kinds of panel. bind pushes view-model streams into the views, sends clicks and
 * keyboard events back to the view model, and passes view-model events on to the optional
 * callbacks of MessagePanelBindingDependency. Every subscription goes into disposer, and unbind
 * clears it and moves the panel's lifecycle to DESTROYED.
 */
package ru.gardetra.sbis.message_panel.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import ru.gardetra.sbis.common.rx.livedata.bindWithDistinct
import ru.gardetra.sbis.common.rx.livedata.twoWayObserver
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common_views.sbisview.SbisEditTextWithHideKeyboardListener
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilterKeys
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import ru.gardetra.sbis.design.message_panel.decl.quote.QuoteView
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelLayout
import ru.gardetra.sbis.design.message_panel.view.layout.RecordButton
import ru.gardetra.sbis.design_dialogs.toastcompat.showToast
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.contract.MessagePanelBindingDependency
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.helper.EditTextFocusCleaner
import ru.gardetra.sbis.message_panel.helper.MessagePanelTextParamsMapper
import ru.gardetra.sbis.message_panel.helper.applyTextParams
import ru.gardetra.sbis.message_panel.helper.hideKeyboard
import ru.gardetra.sbis.message_panel.helper.markNewMessageMode
import ru.gardetra.sbis.message_panel.helper.observeRecorderViewVisibility
import ru.gardetra.sbis.message_panel.helper.showKeyboard
import ru.gardetra.sbis.message_panel.helper.skipOpenedByRequestIfDisabled
import ru.gardetra.sbis.message_panel.helper.toAttachments
import ru.gardetra.sbis.message_panel.helper.toFocusRequestObservable
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.BackButtonListener
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.FocusListener
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEventHandlerImpl
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEventMediator
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.ContactItem
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData

/**
 * Класс связывания [viewModel] панели с View.
 *
 * @param messagePanel панель.
 * @param viewDependency вспомогательные зависимости панели.
 */
internal open class MessagePanelBindingDelegate(
    val messagePanel: ViewGroup,
    private val viewDependency: MessagePanelViewDependency
) {

    /** Кнопка отправки сообщения. @SelfDocumented. */
    private val sendButtonView: View? = messagePanel.findViewById(R.id.message_panel_send_button_view)

    /** Поле ввода сообщения. @SelfDocumented. */
    private val editTextView: SbisEditTextWithHideKeyboardListener = messagePanel.findViewById(R.id.message_panel_edit_text_view)

    /** Кнопка добавления вложений. @SelfDocumented. */
    private val attachButtonView: View? = messagePanel.findViewById(R.id.message_panel_attach_button_view)

    /** Кнопка подписи панели. @SelfDocumented. */
    private val signButton: View? = messagePanel.findViewById(R.id.message_panel_sign_button)

    /** Контрол выбора получателей. @SelfDocumented. */
    private val recipientsView: RecipientsView? = messagePanel.findViewById(R.id.message_panel_recipients_view)

    /** Контрол цитирования. @SelfDocumented. */
    private val quoteView: QuoteView? = messagePanel.findViewById(R.id.message_panel_quote_view)

    /** Вложения сообщения. @SelfDocumented. */
    private val attachmentsPanelDelegate = AttachmentsPanelDelegate(messagePanel.findViewById(R.id.message_panel_attachments_view))

    /** Кнопка записи аудио. @SelfDocumented. */
    private val audioRecordButton: RecordButton? =
        messagePanel.findViewById(ru.gardetra.sbis.design.message_panel.R.id.design_message_panel_audio_record_button)

    /** Кнопка записи видео. @SelfDocumented. */
    private val videoRecordButton: RecordButton? =
        messagePanel.findViewById(ru.gardetra.sbis.design.message_panel.R.id.design_message_panel_video_record_button)

    /** Контейнер сообщения и вложений. @SelfDocumented. */
    private val messageContainerView: View = messagePanel
        .findViewById<View>(R.id.message_panel_message_container_view)
        .apply { clipToOutline = true }

    /**
     * Владелец жизненного цикла панели: переводится в STARTED при [bind] и в DESTROYED при [unbind].
     */
    private val lifecycleOwner: LifecycleOwner = LifecycleOwner { this.lifecycleRegistry }
    /**
     * The registry is created after lifecycleOwner because it needs the owner as its argument. The
     * owner's lambda reads this field only when its lifecycle is requested, so the forward
     * reference resolves to the registry set here.
     */
    private var lifecycleRegistry = LifecycleRegistry(this.lifecycleOwner)

    /**
     * Контейнер всех подписок панели.
     *
     * @see CompositeDisposable
     */
    val disposer = CompositeDisposable()

    /**
     * Помощник, который упрощает взаимодействие с внешней средой (ресурсы).
     *
     * @see [MessagePanelBindingHelper]
     */
    private val bindingHelper = MessagePanelBindingHelper(messagePanel.resources)

    /**
     * Инициализирует макет, назначает идентификаторы его элементам и связывает корневую view макета.
     *
     * @param layout макет панели сообщения.
     * @param viewDependency вспомогательные зависимости панели.
     */
    constructor(
        layout: MessagePanelLayout,
        viewDependency: MessagePanelViewDependency
    ) : this(
        messagePanel = layout
            .apply {
                // The ids set below are the ones that the primary constructor's property
                // initializers look up. If one is missing, a nullable view becomes null, and a
                // lookup into a non-null property (the edit text or the message container) fails
                // with a NullPointerException.
                init()
                sendButton.id = R.id.message_panel_send_button_view
                inputView.id = R.id.message_panel_edit_text_view
                attachmentsView.id = R.id.message_panel_attachments_view
                messageContainer.id = R.id.message_panel_message_container_view
                attachButton.id = R.id.message_panel_attach_button_view
                signButton.id = R.id.message_panel_sign_button
                recipientsView.id = R.id.message_panel_recipients_view
                quoteView.id = R.id.message_panel_quote_view
            }.rootView as ViewGroup,
        viewDependency = viewDependency
    )

    /** Привязка к вьюмодели. @SelfDocumented. */
    @CheckReturnValue
    open fun <MESSAGE_RESULT, MESSAGE_SENT_RESULT> bind(
        dependency: MessagePanelBindingDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT>,
        viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, *>,
        progressDialogDelegate: ProgressDialogDelegate,
        alertDialogDelegate: AlertDialogDelegate

    ) {
        // The lifecycle is moved to STARTED before any subscription is made, so the registry is
        // already started while the streams below are bound.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        val liveData = viewModel.liveData

        //отображение кнопки отправки и ее состояние.
        sendButtonView?.apply {
            // изменение состояния кнопки.
            disposer += liveData.sendControlActivated.bindWithDistinct {
                // Both flags follow one value, so an inactive button is also disabled, unless
                // recipients are required and the tap must still open their selection. Anything
                // other than true counts as off.
                isActivated = it == true
                isEnabled = it == true || liveData.requireRecipients
            }

            // Clickability is observed on the main thread because the setter touches the view.
            // Unlike the activated and enabled flags, it is set from its own stream.
            disposer += liveData.sendControlClickable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isClickable = it }

            // INVISIBLE keeps the button's space in the layout, so hiding it does not shift the
            // neighbouring views the way GONE would.
            disposer += liveData.sendControlInvisible.subscribe { isInvisible ->
                visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
            }

            // throttleFirst lets only the first click of each 500 ms window through. For example,
            // taps at 0, 200 and 600 ms give two clicks, at 0 and 600.
            disposer += RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The branches are checked in order. When recipients are required, a tap
                    // always opens recipient selection, even on an activated button. Otherwise a
                    // message is sent only if the button is both activated and clickable, and in
                    // any other case the tap does nothing.
                    when {
                        liveData.requireRecipients -> liveData.onRecipientButtonClick()
                        isActivated && isClickable -> viewModel.sendMessage()
                    }
                }
        }


        //отображение кнопки записи аудио сообщения и ее состояние.
        audioRecordButton?.bind(viewModel, liveData)

        //отображение кнопки записи видео сообщения и ее состояние.
        videoRecordButton?.bind(viewModel, liveData)

        // двунаправленная привязка текста сообщения.
        editTextView.run {
            // Keeps the text of liveData.messageText and the edit text in step both ways. Edits
            // made by the user reach the view model through setMessageText.
            disposer += twoWayObserver(
                originalLiveData = liveData.messageText,
                view = this,
                onChange = liveData::setMessageText
            )

            disposer += liveData.messagePanelEnabled.subscribe { isEnabled ->
                this.isEnabled = isEnabled
                // When the panel is disabled, the field also stops taking focus on touch, so a tap
                // cannot focus it or raise the keyboard.
                this.isFocusableInTouchMode = isEnabled
            }

            // Runs after the enabled subscription above, and gets the same messagePanelEnabled
            // stream so it can filter keyboard state by it.
            bindKeyboard(
                keyboardEvents = liveData,
                messagePanelEnabled = liveData.messagePanelEnabled,
                onFocusChanged = dependency.onFocusChanged
            )

            // пометка режима нового сообщения.
            disposer += liveData.newDialogModeEnabled.subscribe { newDialogModeEnabled ->
                markNewMessageMode(newDialogModeEnabled)
            }

            // combineLatest emits only after all four sources have emitted at least once. After
            // that, any change in one of them builds new text params through the mapper.
            // distinctUntilChanged then drops a result equal to the previous one, so the params
            // are not applied again.
            disposer += Observable.combineLatest(
                liveData.newDialogModeEnabled,
                liveData.editTextMaxHeight,
                liveData.messageText,
                liveData.getMessageHint(),
                MessagePanelTextParamsMapper()
            )
                .distinctUntilChanged() // немного оптимизации.
                .subscribe { applyTextParams(it) }
        }


        // Кнопка добавления вложений.
        attachButtonView?.apply {
            // The view model is told about the click first. Then the attachments delegate gets the
            // button itself, so it can open its bottom menu from it.
            setOnClickListener {
                liveData.onAttachButtonClick()
                dependency.attachmentsDelegate.onBottomMenuClick(this)
            }

            disposer += liveData.attachmentsButtonVisible
                .distinctUntilChanged()
                .subscribe {
                    visibility = if (it) View.VISIBLE else View.GONE
                    // Hiding the button with GONE removes its space, so the margins of the message
                    // container are worked out again after every change in visibility.
                    bindingHelper.setMessageContainerMargins(this, messageContainerView)
                }

            disposer += liveData.attachmentsButtonEnabled.subscribe {
                isEnabled = it
            }

        }

        // Вложения сообщения.
        attachmentsPanelDelegate.bind(liveData)

        // Подписывание сообщений.
        dependency.signDelegate?.let { signDelegate ->
            signButton?.apply {
                // The sign button is required once a sign delegate is given. If signButton is
                // null, apply is skipped and the elvis branch throws IllegalStateException.
                setOnClickListener { signDelegate.onSignButtonClicked() }
                // The attachment list is converted and checked on the computation thread, then
                // combined with the attachments visibility. The button shows only when the
                // delegate allows it and attachments are not GONE. For example, (true, GONE) gives
                // false and (true, any other visibility) gives true. The result returns to the
                // main thread before the view is changed.
                disposer += Observable.combineLatest(
                    viewModel.attachmentPresenter.attachmentsObservable
                        .observeOn(Schedulers.computation())
                        .map { it.toAttachments() }
                        .map(signDelegate::isSignButtonVisible),
                    liveData.attachmentsVisibility,
                    ::combineSignButtonVisibility
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { this.isVisible = it }
            } ?: throw IllegalStateException("Unable to activate signing without sign button")
        }

        // Получатели
        recipientsView?.apply {
            setOnClickListener { liveData.onRecipientButtonClick() }
            // The clear button has its own handler, separate from the click on the whole view,
            // which opens recipient selection.
            setRecipientsClearListener { liveData.onRecipientClearButtonClick() }
            disposer += liveData.recipientsViewData.subscribe { data = it }
            disposer += liveData.recipientsVisibility.subscribe { isVisible -> this.isVisible = isVisible }
        }

        // Цитирование
        quoteView?.let {
            // Closing the quote is passed to the view model's cancel handler.
            it.setCloseListener(liveData::ordinalCancelClickListener)
            // The quote is shown only after both the title and the subtitle have emitted. Each
            // later change to either one builds a new MessagePanelQuote from the latest pair, with
            // both values turned into plain strings.
            disposer += Observable.combineLatest(
                liveData.originalMessageTitle,
                liveData.originalMessageSubtitle
            ) { title: CharSequence, subtitle: CharSequence ->
                MessagePanelQuote(title.toString(), subtitle.toString())
            }
                .subscribe(it::data::set)

            disposer += liveData
                .quotePanelVisible
                .subscribe { isVisible -> it.isVisible = isVisible }
        }

        // Подписываемся на событие показа Toast, требуемое сделать на UI Thread
        disposer += liveData.toast.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The toast is shown with the panel's own context, on the main thread set just above.
            showToastMessage(it, messagePanel.context)
        }

        disposer += liveData.recipientSelectionScreen.subscribe {
            // Each emitted filter opens the selection screen once. openRecipientsSelection also
            // changes that filter's bundle before it is used.
            this.openRecipientsSelection(viewModel, it)
        }

        disposer += liveData.requestCustomRecipient.subscribe {
            // If no custom recipient listener is set, these events are ignored.
            dependency.customRecipientListener?.showRecipientSelectionDialog()
        }

        disposer += liveData.clearCustomRecipients.subscribe {
            dependency.customRecipientListener?.clearRecipientSelectionResult()
        }

        // The next four subscriptions pass view-model events to the dependency callbacks. If a
        // callback is null, its event is dropped.
        disposer += viewModel.messageSending.subscribe { dependency.onMessageSending?.invoke() }

        disposer += viewModel.messageSent.subscribe { dependency.onMessageSent?.invoke(it) }

        disposer += viewModel.messageEdit.subscribe { dependency.onMessageEdit?.invoke(it) }

        disposer += viewModel.messageEditCanceled.subscribe { dependency.onMessageEditCanceled?.invoke() }

        // withLatestFrom emits only when recipients changes, and only after recipientsSelected has
        // emitted at least once. A change to recipientsSelected on its own does not call the
        // callback.
        disposer += liveData.recipients
            .withLatestFrom(liveData.recipientsSelected, ::Pair)
            .subscribe { dependency.onRecipientsChanged?.invoke(it.first, it.second) }

        disposer += liveData.messageText.subscribe {
            // A null text value reaches the callback as an empty string.
            dependency.onTextChanged?.invoke(it.value ?: "")
        }

        disposer += viewModel.attachmentPresenter.attachmentsObservable
            .subscribe { dependency.onAttachmentListChanged?.invoke(it) }

        // Each dialog delegate returns its own subscription, and that subscription is kept in
        // disposer so unbind ends it together with the rest.
        disposer += progressDialogDelegate.bind(viewModel.liveData.progressDialog)
        disposer += alertDialogDelegate.bind(viewModel.liveData.alertDialog)
    }

    /** Отвязываем полностью от вью модели. */
    fun unbind() {
        // The lifecycle is moved to DESTROYED only if bind has run at least once. If the panel was
        // never bound, the registry stays in INITIALIZED.
        if (lifecycleRegistry.currentState != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        // clear disposes the current subscriptions but keeps the composite open, so a later bind
        // can add new ones. After dispose, anything added would be disposed at once.
        disposer.clear()
        // The attachments panel keeps its own subscriptions, so it is unbound on its own as well.
        attachmentsPanelDelegate.unbind()
    }

    /**
     * Привязка обработки событий клавиатуры из [keyboardEvents].
     *
     * @param keyboardEvents события клавиатуры.
     * @param messagePanelEnabled информация о статусе активации для всего контрола.
     * @param onFocusChanged обработчик изменения фокуса поля ввода.
     */
    private fun bindKeyboard(
        keyboardEvents: KeyboardEventMediator,
        messagePanelEnabled: Observable<Boolean>,
        onFocusChanged: ((Boolean) -> Unit)?
    ) {
        // The back key is caught before the IME handles it. The back press and focus changes go to
        // keyboardEvents, and focus changes also reach the optional onFocusChanged callback.
        editTextView.setOnKeyPreImeListener(BackButtonListener(keyboardEvents))
        editTextView.onFocusChangeListener = FocusListener(keyboardEvents, onFocusChanged)

        // One cleaner is shared by the show-keyboard chain and the focus-clearing subscription
        // below. While the keyboard is being shown on request, its ignore flag is set so that the
        // focus is not cleared in the middle of that request.
        val focusCleaner = EditTextFocusCleaner()

        // обработчик запросов на показ/скрытие клавиатуры.
        val keyboardEventHandlerImpl = KeyboardEventHandlerImpl()
        // transitionY and showKeyboard come from the handler. They are subscribed here before the
        // keyboard state is connected to the handler further down, so none of its outputs are
        // missed.
        with(keyboardEventHandlerImpl) {

            // The panel is moved up or down by the handler's offset only when the view dependency
            // asks for it. Otherwise transitionY is not observed.
            if (viewDependency.shouldAdjustPositionOnKeyboardChanges) {
                // изменение расположения панели при появлении клавиатуры.
                disposer += transitionY.map(Int::toFloat).subscribe(messagePanel::setTranslationY)
            }

            // Only true requests pass. The ignore flag is raised first, then focus is requested on
            // the edit text, and the keyboard is shown on the main thread. The flag is lowered
            // only when showing completes.
            val showKeyboardEvents = showKeyboard
                .filter { it }
                .doOnNext { focusCleaner.setIgnoreAdjustHelperEvents(true) }
                .run { toFocusRequestObservable(this, editTextView) }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { showKeyboard(editTextView).doOnComplete { focusCleaner.setIgnoreAdjustHelperEvents(false) } }
                .subscribe()

            // The subscription is kept in disposer, so unbind also cancels a keyboard show that is
            // still running.
            disposer += showKeyboardEvents

            // скрытие клавиатуры.
            disposer += showKeyboard
                .filter { !it }
                .flatMapCompletable { hideKeyboard(editTextView) }
                .subscribe()

            // Pairs each keyboard state with the panel's enabled flag. Nothing emits until both
            // have emitted once.
            val keyboardStateWithEnabled = Observable.combineLatest(
                keyboardEvents.keyboardState,
                messagePanelEnabled,
                ::Pair
            )

            // The filtered pairs are given to the handler, which is the source of the showKeyboard
            // and transitionY streams used above.
            disposer += keyboardStateWithEnabled
                .skipOpenedByRequestIfDisabled()
                .subscribe(keyboardEventHandlerImpl)

            // сброс фокуса поля ввода по состоянию клавиатуры.
            disposer += focusCleaner.subscribeOnFocusClearing(editTextView, keyboardEvents.keyboardState)
        }


    }

    /** Отображение экрана для выбора получателей. @SelfDocumented. */
    private fun openRecipientsSelection(
        viewModel: MessagePanelViewModel<*, *, *>,
        recipientSelectionFilter: RecipientSelectionFilter
    ) {
        // The keyboard is hidden before the selection screen opens.
        viewDependency.hideKeyboard()
        // The screen gets a different caller key for a chat than for a dialog, based on the
        // conversation info.
        val keyForChoiceOfRecipientScreen =
            if (viewModel.conversationInfo.isChat) {
                RecipientSelectionFilterKeys.CHAT.key()
            } else {
                RecipientSelectionFilterKeys.DIALOG.key()
            }
        // Writes into the bundle of the filter passed in, so the caller's filter object is changed
        // too.
        recipientSelectionFilter.bundle.putString(
            RecipientSelectionFilterKeys.CALL_FROM.key(),
            keyForChoiceOfRecipientScreen
        )

        // Экран выбора отмечает выбор менеджера результата: это получатели этой панели (фото и имя - из кэша профилей).
        MessagePanelComponentProvider.get(messagePanel.context).getRecipientSelectionResultManager().putNewData(
            RecipientSelectionResultData(0, data = viewModel.liveData.recipientsUuidList.map { ContactItem(ContactVM().apply { uuid = it }) })
        )
        val activityIntent = MessagePanelComponentProvider
            .get(messagePanel.context)
            .dependency
            .getRecipientsSelectionActivityIntent(
                messagePanel.context, recipientSelectionFilter
            )

        // If the panel's context is the application context and not an activity, starting an
        // activity needs FLAG_ACTIVITY_NEW_TASK. Without it, Android refuses to start the
        // activity.
        if (messagePanel.context.applicationContext == messagePanel.context) {
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        messagePanel.context.startActivity(activityIntent)
    }

    /** Отображение кнопки записи и ее состояние. @SelfDocumented. */
    private fun <MESSAGE_RESULT, MESSAGE_SENT_RESULT> RecordButton.bind(
        viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, *>,
        liveData: MessagePanelLiveData
    ) {
        // Visibility depends on the view model's live data and on whether the button has an action
        // listener.
        disposer += observeRecorderViewVisibility(
            viewModel.liveData,
            hasActionListener
        ).subscribe { setRecordButtonVisible(it) }

        // изменение состояния кнопки.
        disposer += liveData.messagePanelEnabled.subscribe { setRecordButtonEnabled(it) }
    }
}

/** Видимость кнопки записи. @SelfDocumented. */
private fun RecordButton.setRecordButtonVisible(isVisible: Boolean) {
    // GONE removes the button from the layout, unlike INVISIBLE, which is used for the send
    // button.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Доступность кнопки записи. @SelfDocumented. */
private fun RecordButton.setRecordButtonEnabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

/** Видимость кнопки подписи с учётом видимости вложений. @SelfDocumented. */
private fun combineSignButtonVisibility(
    isButtonVisible: Boolean,
    attachmentsViewVisibility: AttachmentsViewVisibility
) =
    isButtonVisible && attachmentsViewVisibility != AttachmentsViewVisibility.GONE

/** Отображение содержимого в тосте. @SelfDocumented. */
private fun showToastMessage(message: CharSequence, context: Context) {
    // Calls a toast helper on the context, which is the panel's context when called from bind.
    context.showToast(message)
}
