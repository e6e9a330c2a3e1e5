/*
 * Turns recipient selection models into the items shown by a SelectedItemsContainerView, and links
 * each item's close action back to the multi-selection view model. On construction it installs the
 * recipient configuration and a view-holder factory on the container. After that, each
 * setSelectedItems call replaces the container's items with one item per model, and the item type
 * depends on the model's concrete class. Group image URLs go through the previewer helper, with
 * the profile photo size used as both width and height. Any other recipient subtype throws
 * IllegalStateException.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel

import androidx.annotation.Px
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedCompanyItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedFolderItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemWithImage
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedPersonItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.createSelectedRecipientItemsConfiguration
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory.RecipientSelectedItemViewHolderFactory
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView

/**
 * Панель с элементами получателями.
 *
 * @property containerView Вью на которой акцумулируются выбранные элементы.
 * @property selectionVm   Вью модель объекта выбора.
 */
internal class RecipientSelectionPanel(
        private val containerView: SelectedItemsContainerView,
        private val selectionVm: MultiSelectionViewModel<in RecipientSelectorItemModel>
) : AbstractSelectionPanel<RecipientSelectorItemModel> {

    /** Размер фотографии профиля. */
    @Px
    private val photoSize: Int = containerView.resources.getDimensionPixelSize(R.dimen.selection_recipient_profile_photo_size)

    /**
     * The configuration and factory are set once here, before any setSelectedItems call can hand
     * items to the container; the factory is built around this same container.
     */
    init {
        containerView.apply {
            setConfiguration(createSelectedRecipientItemsConfiguration(context))
            setItemFactory(RecipientSelectedItemViewHolderFactory(this))
        }
    }

    /**
     * Each call rebuilds the whole list, so an empty input clears the container. Items keep the
     * order of the models; for example, a person model followed by a department model gives a
     * SelectedPersonItem, then a SelectedFolderItem.
     */
    override fun setSelectedItems(list: List<RecipientSelectorItemModel>) {
        containerView.setItems(list.map { model ->
            val item = when (model) {
                is PersonSelectorItemModel -> createPersonItem(model)
                is GroupSelectorItemModel -> SelectedItemWithImage(model.id, model.imageUri.resizePhotoUrl(), model.title)
                is DepartmentSelectorItemModel -> SelectedFolderItem(model.id, model.title)
                is ContractorSelectorItemModel -> SelectedCompanyItem(model.id, model.title, model.photoData)
                else -> throw IllegalStateException("Unexpected recipient type ${model::class.java}")
            }
            // The lambda captures the source model, not the built item, so removeSelection gets
            // the same instance that came in; the contravariant view model type accepts any
            // recipient subtype.
            item.onClick = { selectionVm.removeSelection(model) }
            item
        })
    }

    /** Создать выбранного персоналити по модели. */
    private fun createPersonItem(it: PersonSelectorItemModel) = SelectedPersonItem(
            it.id, it.personData, it.personName.firstName, it.personName.lastName)

    /** Изменить размер изображения. */
    private fun String.resizePhotoUrl(): String =
            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(this, photoSize, photoSize, PreviewerUrlUtil.ScaleMode.RESIZE)
}
