package ru.gardetra.sbis.tasks.create.regulations

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.Regulation
import java.util.UUID

/**
 * View model of the regulation item.
 *
 * @property regulation regulation from which the object will be built.
 *
 * @see ItemChecker.ForViewModelMerge
 */
sealed class RegulationViewModel(private val regulation: Regulation) {

    /** Regulation uuid. */
    val regulationUuid: UUID get() = regulation.uuid

    /** Regulation title. */
    val title: ObservableField<String> = ObservableField(regulation.title)

    /**
     * Click handler.
     * It is set after creating the view model.
     *
     * @see release
     */
    var clickHandler: (RegulationViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * On regulation item selected: passes this view model to [clickHandler].
     */
    val onClick = {
        clickHandler(this)
    }

    /**
     * Release view model.
     * Resets [clickHandler] to the empty handler.
     *
     * @see clickHandler
     */
    fun release() {
        // onClick reads clickHandler on every call, so after this a click does nothing.
        clickHandler = EMPTY_ON_CLICK
    }

    companion object : ItemChecker.ForViewModelMerge<RegulationViewModel>() {

        /** Click handler that does nothing. */
        val EMPTY_ON_CLICK: (RegulationViewModel) -> Unit = { }

        /**
         * Matches an existing view model against a raw Regulation by uuid.
         */
        fun areItemsTheSame(left: RegulationViewModel, right: Regulation): Boolean =
            left.regulation.uuid == right.uuid

        /**
         * The private regulation is not replaced, so left's regulationUuid stays; the merge is
         * only consistent when areItemsTheSame holds.
         */
        override fun merge(left: RegulationViewModel, right: RegulationViewModel) {
            left.title.set(right.title.get())
            left.clickHandler = right.clickHandler
        }

        override fun areItemsTheSame(left: RegulationViewModel, right: RegulationViewModel): Boolean =
            left.regulation.uuid == right.regulation.uuid
    }
}
