package ru.gardetra.sbis.tasks.create.draft

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.tasks.create.R

/**
 * The handler receives the view model itself, so one handler can read its current field values.
 */
private typealias OnDraftMainEvent = (DraftMainItemViewModel) -> Unit

/**
 * "Главный" блок перечня полей черновика.Содержит отображение данных в контроля, включая описание и вложения.
 *
 */
internal class DraftMainItemViewModel(
        val creationDate: String,
        val attachmentCardListViewer: AttachmentCardListViewer
) : CardDraftItemViewModel(), MergeableItem<DraftMainItemViewModel> {
    /**
     * тайтл контрола.
     */
    val toolbarTitle = ObservableField<ToolbarTitle>()

    /**
     * Обработчик нажатия на кнопку выбора исплнителей.
     */
    var executorsClickHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER
    /**
     * The lambda reads the handler at click time, so assigning a new handler takes effect without
     * rebinding the layout.
     */
    val onExecutorsClick = {
        executorsClickHandler.invoke(this)
    }

    /**
     * Можно ли совершить отправку задачи.
     */
    val isSendActivated = ObservableField<Boolean>(false)

    /**
     * Видима ли пиктограмма процесса отправки.
     */
    val isSendProgressVisible = ObservableField<Boolean>(false)

    /**
     * Обработчик нажатия на кнопку отпраки.
     */
    var sendClickHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER
    val onSendClick = {
        sendClickHandler.invoke(this)
    }

    /**
     * Регламент документа.
     */
    val regulationTitle = ObservableField<String>("")
    /**
     * Обработчик нажатия на текст регламента.
     */
    var regulationTitleClickHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER
    val onRegulationTitleClick = {
        regulationTitleClickHandler.invoke(this)
    }

    /**
     * Заголовок контрола этапов.
     */
    val milestonesTitle = ObservableField<String>("")
    /**
     * Доступны ли этапы.
     */
    val areMilestonesAvailable = ObservableField<Boolean>(false)
    /**
     * Обработчик нажатия на заголовок контрола этпов.
     */
    var milestonesTitleClickHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER
    val onMilestonesTitleClick = {
        milestonesTitleClickHandler.invoke(this)
    }

    /**
     * Текст контрола срока.
     */
    val termText = ObservableField<String>("")
    /**
     * Обработчик нажатия на контрол срока.
     */
    var termTextClickHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER
    val onTermTextClick = {
        termTextClickHandler.invoke(this)
    }

    /**
     * Видимость кнопки очистки полей черновика.
     */
    val isClearVisibility = ObservableField<Boolean>(false)
    /**
     * Обработчик нажатия на кнопку очистики полей черновика.
     */
    var clearClickHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER
    val onClearClick = {
        clearClickHandler.invoke(this)
    }

    /**
     * Содержимое описания задачи.
     */
    val description = ObservableField<String>("")
    /**
     * Обработчик события изменения содержимого описания.
     */
    var descriptionUpdatedHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER

    /**
     * Подписака на изменении списка вложений.
     */
    private val attachmentSubscription: Disposable
    /**
     * Отображать ли список вложений.
     */
    val attachmentsVisibility = ObservableField<Boolean>(false)
    /**
     * Обработчик нажатия на кнопку добавления вложений в задачу.
     */
    var attachClickHandler: OnDraftMainEvent = EMPTY_CLICK_HANDLER
    val onAttachClick = {
        attachClickHandler.invoke(this)
    }

    private var descriptionCallback: DescriptionCallback? = null

    init {
        // The callback instance is kept in a field so release() can remove exactly the one that
        // was added.
        DescriptionCallback().run {
            description.addOnPropertyChangedCallback(this)
            descriptionCallback = this
        }
        // Обработчик события изменения списка вложений.
        attachmentSubscription = attachmentCardListViewer
                .attachmentListStateEvents()
                .subscribe {
                    attachmentsVisibility.set(it.isNotEmpty)
                    // Send stays enabled while the description has non-blank text or the
                    // attachment list is shown. For example, a description of only spaces with no
                    // attachments gives false.
                    isSendActivated.set(
                            !description.get().isNullOrBlank() || attachmentsVisibility.get() == true
                    )
                }
    }

    override fun mergeFrom(otherItem: DraftMainItemViewModel) {
    }

    /**
     * Позволяет использовать AndroidComponent внутри [AttachmentCardListViewer].
     */
    fun attachToAndroidComponent(component: AndroidComponent) {
        attachmentCardListViewer.attachToAndroidComponent(component)
    }

    override fun release() {
        // Handlers are reset to a no-op rather than null, so the click lambdas stay callable after
        // release.
        executorsClickHandler = EMPTY_CLICK_HANDLER
        regulationTitleClickHandler = EMPTY_CLICK_HANDLER
        milestonesTitleClickHandler = EMPTY_CLICK_HANDLER
        termTextClickHandler = EMPTY_CLICK_HANDLER
        clearClickHandler = EMPTY_CLICK_HANDLER
        sendClickHandler = EMPTY_CLICK_HANDLER
        descriptionUpdatedHandler = EMPTY_CLICK_HANDLER
        // Removing the callback and disposing the subscription keeps later description edits and
        // attachment events from updating this released item.
        descriptionCallback?.let { description.removeOnPropertyChangedCallback(it) }
        descriptionCallback = null
        attachmentSubscription.dispose()
        attachClickHandler = EMPTY_CLICK_HANDLER
    }

    /**
     * Отображает диалог добавления к задаче вложений.
     */
    fun startAddAttachmentProcess() {
        attachmentCardListViewer.startAddAttachmentProcess()
    }

    inner class DescriptionCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // Repeats the rule from the attachment subscription, so whichever of the two changes
            // last sets the final value of isSendActivated.
            isSendActivated.set(!description.get().isNullOrBlank() || attachmentsVisibility.get() == true)
            // Runs after isSendActivated is updated, so the handler already sees the new send
            // state.
            descriptionUpdatedHandler.invoke(this@DraftMainItemViewModel)
        }

    }

    /**
     * The companion object is the ItemChecker for this view model, so it can be passed as the
     * merge checker directly.
     */
    companion object : ItemChecker.ForViewModelMerge<DraftMainItemViewModel>() {
        /**
         * Обработчик нажатия отсутствующий.
         */
        val EMPTY_CLICK_HANDLER: OnDraftMainEvent = {}

        /**
         * Any two instances count as the same item, so the list treats the main block as a single
         * item.
         */
        override fun areItemsTheSame(left: DraftMainItemViewModel, right: DraftMainItemViewModel): Boolean = true
    }

    /**
     * [BindingItem] для отображения в списке.
     */
    class SbisListWrapper(viewModel: DraftMainItemViewModel) :
            BindingItem<DraftMainItemViewModel>(
                    viewModel,
                    R.layout.tasks_create_item_draft_main
            )
}
