package ru.gardetra.sbis.inout.create.draft

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent
import ru.gardetra.sbis.inout.create.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Модель основного элемента черновика.
 *
 * @property creationDate Дата создания черновика.
 * @property attachmentCardListViewer Список вложений черновика.
 */
internal class DraftMainItemViewModel(
    val creationDate: String,
    val attachmentCardListViewer: AttachmentCardListViewer
) : InoutDraftItemViewModel(), MergeableItem<DraftMainItemViewModel> {

    /**
     * Заголовок тулбара.
     */
    val toolbarTitle = ObservableField<TitleViewContent>()

    /**
     * Обработчик нажатия на выбор исполнителей.
     */
    var executorsClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER

    /**
     * Вызывается при нажатии на выбор исполнителей, передаёт событие в [executorsClickHandler].
     */
    val onExecutorsClick: () -> Unit = { executorsClickHandler(this) }

    /**
     * Активна ли кнопка отправки: есть непустой текст или вложения.
     */
    val isSendActivated = ObservableField<Boolean>(false)

    /**
     * Видимость прогресса отправки.
     */
    val isSendProgressVisible = ObservableField<Boolean>(false)

    /**
     * Обработчик нажатия на отправку черновика.
     */
    var sendClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER

    /**
     * Вызывается при нажатии на отправку, передаёт событие в [sendClickHandler].
     */
    val onSendClick: () -> Unit = { sendClickHandler(this) }

    /**
     * Название регламента.
     */
    val regulationTitle = ObservableField<String>("")

    /**
     * Текст черновика.
     */
    val description = ObservableField<String>("")

    /**
     * Обработчик изменения текста черновика.
     */
    var descriptionUpdatedHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER

    /**
     * Видимость списка вложений.
     */
    val attachmentsVisibility = ObservableField<Boolean>(false)

    /**
     * Обработчик нажатия на добавление вложений.
     */
    var attachClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER

    /**
     * Вызывается при нажатии на добавление вложений, передаёт событие в [attachClickHandler].
     */
    val onAttachClick: () -> Unit = { attachClickHandler(this) }

    /**
     * Начальный список вложений.
     */
    var initAttachmentList: List<AttachmentVM>? = null

    /**
     * Слушатель изменений поля [description].
     */
    private var descriptionCallback: Observable.OnPropertyChangedCallback?

    /**
     * Подписка на изменения состояния списка вложений, освобождается в [release].
     */
    private val eventSubscription: Disposable

    init {
        descriptionCallback = DescriptionChangedCallback()
        description.addOnPropertyChangedCallback(descriptionCallback!!)
        // Lives until release. Each attachment state event recomputes visibility and send
        // availability.
        eventSubscription = attachmentCardListViewer.attachmentListStateEvents()
            .subscribe {
                // Visibility must be set first, because the send check below reads it. Swapping
                // the two lines would use the previous value.
                attachmentsVisibility.set(it.isNotEmpty)
                // Same rule as in DescriptionChangedCallback, and the two must stay in sync. For
                // example, text "  " with no attachments gives false.
                isSendActivated.set(
                    !description.get().isNullOrBlank() || attachmentsVisibility.get() == true
                )
            }
    }

    /**
     * Связать список вложений [attachmentCardListViewer] с [component].
     *
     * @param component Android-компонент, к которому привязывается список вложений.
     */
    fun attachToAndroidComponent(component: AndroidComponent) {
        attachmentCardListViewer.attachToAndroidComponent(component)
    }

    override fun release() {
        // Handlers are reset to no-ops so a released model no longer calls back into its owner.
        executorsClickHandler = EMPTY_CLICK_HANDLER
        sendClickHandler = EMPTY_CLICK_HANDLER
        descriptionUpdatedHandler = EMPTY_CLICK_HANDLER
        // Unregistering stops description from holding this model. Nulling the field means a
        // repeated release does not try to remove it again.
        descriptionCallback?.also { description.removeOnPropertyChangedCallback(it) }
        descriptionCallback = null
        eventSubscription.dispose()
        attachClickHandler = EMPTY_CLICK_HANDLER
    }

    /**
     * Запускает добавление вложения ([AttachmentCardListViewer.startAddAttachmentProcess]).
     */
    fun startAddAttachmentProcess() {
        attachmentCardListViewer.startAddAttachmentProcess()
    }

    /**
     * См. [MergeableItem.mergeFrom].
     *
     * @param otherItem Элемент того же типа, из которого берётся состояние.
     */
    override fun mergeFrom(otherItem: DraftMainItemViewModel) {
        // Состояние из другого элемента не переносится.
    }

    /**
     * Обновляет [DraftMainItemViewModel.isSendActivated] при изменении текста черновика.
     */
    inner class DescriptionChangedCallback : Observable.OnPropertyChangedCallback() {
        /**
         * Пересчитывает доступность отправки и уведомляет [descriptionUpdatedHandler].
         *
         * @param sender Источник вызова.
         * @param propertyId id
         */
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Blank text counts as empty, so whitespace alone enables sending only when
            // attachments are visible.
            isSendActivated.set(
                !description.get().isNullOrBlank() || attachmentsVisibility.get() == true
            )
            // Called after isSendActivated is updated, so the handler sees the new value.
            descriptionUpdatedHandler(this@DraftMainItemViewModel)
        }
    }

    /**
     * Обёртка модели для отображения в списке.
     */
    internal class SbisListWrapper(val viewModel: DraftMainItemViewModel) : BindingItem<DraftMainItemViewModel>(viewModel, R.layout.inout_create_item_draft_main)

    /**
     * A shared no-op used both as the initial value and as the reset value in release.
     */
    internal companion object {
        /** @SelfDocumented */
        val EMPTY_CLICK_HANDLER: (DraftMainItemViewModel) -> Unit = {}
    }
}
