/*
 * Row model for a single milestone. It exposes observable state, term, person data and a checked
 * flag for binding. Both row clicks and checkbox clicks toggle isChecked. A property callback
 * forwards every change of isChecked to checkedChangedHandler until release detaches it. Merging
 * copies the displayed fields from a fresh item into the existing one.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.annotation.Px
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import java.util.Date

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.document.decl.data.milestones.MilestoneState
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId

/**
 * Модель представления для элемента вехи.
 *
 * @param data данные.
 * @param photoSize размер фото для загрузки.
 */
internal class ItemMilestoneViewModel(
        data: Milestone,
        @Px private val photoSize: Int
) : MilestoneViewModel() {

    val state = ObservableField<MilestoneState>()
    val term = ObservableField<Date>()

    val personData = ObservableField<PersonData>()
    val personFullName = ObservableField<String>("")

    val isChecked = ObservableField<Boolean>(false)

    /**
     * wasCheckboxClicked is set before performClick, so clickHandler can tell a row click from a
     * checkbox click.
     */
    override val onClick: () -> Unit = {
        wasCheckboxClicked = false
        performClick()
    }

    val onCheckboxClick: () -> Unit = {
        wasCheckboxClicked = true
        performClick()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    var wasCheckboxClicked: Boolean = true

    /**
     * Called by CheckedCallback after each change of isChecked. release restores the empty
     * handler.
     */
    var checkedChangedHandler: (ItemMilestoneViewModel) -> Unit = EMPTY_ON_CHECKED_CHANGED

    private var checkedCallback: CheckedCallback? = null

    /**
     * The callback is kept in a field so release can unregister that exact instance.
     */
    init {
        applyInternal(data)
        val callback = CheckedCallback()
        isChecked.addOnPropertyChangedCallback(callback)
        checkedCallback = callback
    }

    /**
     * clickHandler runs before the toggle, so it sees the old checked state. A null state counts
     * as false, so the first click checks the item.
     */
    private fun performClick() {
        clickHandler(this)
        isChecked.set(!(isChecked.get() ?: false))
    }

    override fun applyInternal(data: Milestone) {
        super.applyInternal(data)
        state.set(data.state)
        term.set(data.term)
        // The photo URL is requested at photoSize. An initials stub is built only when the face
        // has a decoration.
        data.face.apply {
            val pictureUrl =
                    getPhotoUrlByPhotoId(photoId, photoSize)
            personData.set(
                    PersonData(
                            uuid,
                            pictureUrl,
                            decoration?.let {
                                InitialsStubData(it.initials, it.backgroundColorHex)
                            }
                    )
            )
        }
        personFullName.set(data.face.fullName)
    }

    /**
     * Unregistering the callback and resetting the handler stops later isChecked changes from
     * reaching outside code.
     */
    override fun release() {
        super.release()
        checkedChangedHandler = EMPTY_ON_CHECKED_CHANGED
        checkedCallback?.let { isChecked.removeOnPropertyChangedCallback(it) }
        checkedCallback = null
    }

    /**
     * Преобразовать в краткое представление.
     */
    fun toMilestoneShort() = MilestoneShort(milestone.uuid, milestone.title, milestone.term)

    companion object : ItemChecker.ForViewModelMerge<ItemMilestoneViewModel>() {

        val EMPTY_ON_CHECKED_CHANGED: (ItemMilestoneViewModel) -> Unit = {}

        override fun areItemsTheSame(left: ItemMilestoneViewModel, right: ItemMilestoneViewModel) =
                MilestoneViewModel.areItemsTheSame(left, right)

        override fun merge(left: ItemMilestoneViewModel, right: ItemMilestoneViewModel) {
            if (left === right) return
            MilestoneViewModel.merge(left, right)
            // isChecked is not copied, so the existing item keeps its checked state across a
            // merge.
            left.apply {
                state.set(right.state.get())
                term.set(right.term.get())
                personData.set(right.personData.get())
                personFullName.set(right.personFullName.get())
            }
            right.release()
        }
    }

    inner class CheckedCallback : Observable.OnPropertyChangedCallback() {
        /**
         * propertyId is ignored because this callback is only registered on isChecked.
         */
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            checkedChangedHandler(this@ItemMilestoneViewModel)
        }
    }
}
