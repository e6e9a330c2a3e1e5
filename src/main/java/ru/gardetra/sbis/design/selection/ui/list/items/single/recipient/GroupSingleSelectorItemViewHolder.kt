package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView

/**
 * [ViewHolder] для представления данных в [DefaultSingleSelectorViewHolder] для группы.
 *
 * @property clickListener слушатель нажатий на элемент [SelectorItemModel]
 * @property activityProvider провайдер Activity для слушателя нажатий [clickListener]
 * @property imageView изображение элемента списка для группы
 *
 * @param view основная вью элемента для [GroupSingleSelectorItemViewHolder]
 */
internal class GroupSingleSelectorItemViewHolder(
    view: View,
    private val clickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : DefaultSingleSelectorViewHolder<GroupSelectorItemModel>(view) {

    /**
     * This view is both the click target and the image that bind sets.
     */
    private val imageView: SuperEllipseDraweeView = view.findViewById(R.id.groupImage)

    /**
     * Only the group image reacts to clicks. The listener is attached once, at creation, and only
     * if an Activity is available then. The Activity is fetched again on each click.
     */
    init {
        // Установка click listener при условии существования Activity
        if (clickListener != null && activityProvider?.get() != null) {
            imageView.setOnClickListener {
                clickListener.onClicked(activityProvider.get(), data)
            }
        }
    }

    /**
     * Связывание данных полученной модели с отображением в [titleView], [subtitleView] и [imageView]
     *
     * @param data полученная данная модель [GroupSelectorItemModel]
     */
    override fun bind(data: GroupSelectorItemModel) {
        // super runs first, so data and the text fields are updated before the image.
        super.bind(data)
        // Set on every bind, so a recycled holder does not keep the previous group's image.
        imageView.setImageURI(data.imageUri)
    }

}
