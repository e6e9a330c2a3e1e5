package ru.gardetra.sbis.document.list.item

import android.text.Spannable
import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * Item in document list
 *
 * @property uuid идентификатор для сравнения двух итемов списка (наличие у итема нужно скорее для реализации дифа)
 * @property personData информация о персоне в списке
 * @property formattedDate отформатированная дата
 * @property headerFace текст для заголовка
 * @property milestone подпись контрольной точки
 * @property phase стадия
 * @property phaseColor цвет стадии
 * @property formattedTerm срок выполнения
 * @property termColor цвет срока
 * @property isUnread флаг непрочитанности итема
 * @property isShowBell флаг для отображения колокольчика в описании
 * @property comment описание
 * @property commentAuthorPhotoData фото автора комментария
 * @property isImportant флаг "Важно"
 * @property stateIcon иконка состояния
 * @property stateColor цвет состояния
 * @property attachmentsList информация о приложениях
 * @property actionOnAttachmentClick листенер для клика на аттачмент
 * @property actionOnTaskClick действие, вызываемое по клику на итем
 * @property swipeMenuDelegate делегат для управления свайпом
 * @property activityStatus текущий статус активности персоны
 * @property receiptDate дата получения документа
 */
class DocumentListItem constructor(
    val uuid: UUID,
    activityStatusConductor: ActivityStatusConductor
) : SwipeableVmHolder, ComparableItem<DocumentListItem> {

    val personData = ObservableField<List<PhotoData>>(emptyList())
    val formattedDate = ObservableField("")
    val headerFace: ObservableField<Spannable> = ObservableField()
    var descriptionDelegate: DescriptionDelegate = DescriptionDelegate()
    val milestone = ObservableField("")
    val phase = ObservableField("")
    val phaseColor: ObservableField<TasksColor> = ObservableField()
    val formattedTerm: ObservableField<CharSequence> = ObservableField()
    val termColor = ObservableField<Int>(0)
    val isUnread: ObservableField<Boolean> = ObservableField()
    val isShowBell: ObservableField<Boolean> = ObservableField(false)
    val isImportant: ObservableField<Boolean> = ObservableField()
    val comment: ObservableField<Spannable> = ObservableField()
    val commentAuthorPhotoData: ObservableField<PhotoData> = ObservableField()
    val stateIcon: ObservableField<String> = ObservableField()
    val stateColor = ObservableField<Int>(0)
    val attachmentsList: ObservableField<List<AttachmentRegisterModel>?> =
        ObservableField()
    val actionOnAttachmentClick = object : AttachmentsActionListener {

        override fun onAttachmentClick(position: Int) {
            actionOnTaskClick.get()?.let {
                // Clicking an attachment opens the whole item, like clicking the item itself; the
                // click goes through MultipleClicksTimeoutBlocker with delayBetweenClicks as the
                // interval.
                MultipleClicksTimeoutBlocker.tryAction(it, delayBetweenClicks)
            }
        }

        override fun onDeleteAttachmentClick(position: Int) {
            // Attachments in the list cannot be deleted, so any call here throws.
            throw UnsupportedOperationException("Unexpected method call for attachment in registry")
        }

        // "More attachments" also opens the item rather than an attachment list.
        override fun onMoreAttachmentsClick(position: Int) {
            actionOnTaskClick.get()?.let {
                MultipleClicksTimeoutBlocker.tryAction(it, delayBetweenClicks)
            }
        }
    }
    /**
     * Declared after the listener above, which is fine because the listener reads this and
     * delayBetweenClicks only when clicked, not while it is being built.
     */
    var actionOnTaskClick = ObservableField<() -> Unit>({})
    val delayBetweenClicks: Long = 1000
    var actionOnPersonClick = ObservableField<() -> Unit>({})
    var swipeMenuDelegate: SwipeMenuDelegate = SwipeMenuDelegateStub()
    private val activityStatusLiveData = PersonActivityStatusLiveData(activityStatusConductor)
    val activityStatus: LiveData<PersonActivityStatus>
        get() = activityStatusLiveData
    var receiptDate: Date? = null

    // Throws if the delegate holds no view model.
    override val swipeableVm: SwipeableVm
        get() = swipeMenuDelegate.swipeableViewModel.get()!!

    /**
     * Runs after all property initializers, so the callbacks see initialized fields and the
     * current delegates.
     */
    init {
        isUnread.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null isUnread is ignored; the description and swipe menu are updated only for
                // a real value.
                isUnread.get()?.let { unread ->
                    descriptionDelegate.updateDescription(unread)
                    // Local copy because swipeMenuDelegate is a var and cannot be smart-cast
                    // directly.
                    val swipeMenuDelegate = swipeMenuDelegate
                    if (swipeMenuDelegate is RegistrySwipeMenuDelegate) {
                        swipeMenuDelegate.updateSwipeMenu(unread)
                    }
                }
            }
        })

        personData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val personUuid = personData.get()?.firstOrNull()?.uuid
                // Always stops the previous person's status first; with an empty list the status
                // stays inactive instead of showing the old person.
                activityStatusLiveData.onInactive()
                if (personUuid != null) {
                    activityStatusLiveData.setPersonUuid(personUuid)
                    activityStatusLiveData.onActive()
                }
            }
        })
    }

    /**
     * Создаёт обёртку итема для отображения в списке.
     */
    fun createWrapper(
        @LayoutRes layoutId: Int,
        options: ItemOptions
    ): BindingItem<DocumentListItem> {
        return BindingItem(this, layoutId, this, options)
    }

    /**
     * Drops outside references: the swipe delegate is released and replaced, the status is
     * stopped, and both click actions become no-ops.
     */
    fun release() {
        val delegate = swipeMenuDelegate
        (delegate as? RegistrySwipeMenuDelegate)?.let {
            it.release()
        }
        swipeMenuDelegate = Empty()
        activityStatusLiveData.onInactive()
        actionOnPersonClick.set {}
        actionOnTaskClick.set {}
    }

    /**
     * Identity depends only on uuid; content is compared by DocumentListItemCheckerForDiffUtils.
     */
    override fun areTheSame(otherItem: DocumentListItem): Boolean {
        return uuid == otherItem.uuid
    }

    override fun hasTheSameContent(otherItem: DocumentListItem): Boolean {
        return DocumentListItemCheckerForDiffUtils.areContentsTheSame(this, otherItem)
    }
}
