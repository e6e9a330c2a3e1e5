/*
 * Shows notification options inside a bottom-sheet container dialog and hands clicks to a
 * presenter built through Dagger. The option data travels as a Parcelable in the fragment
 * arguments. newInstance stores it, createPresenter reads it back, and the nested Creator carries
 * it through parcelling so the container dialog can rebuild this fragment. The presenter drives
 * the view by asking it to start an intent action or to close the dialog.
 */
package ru.gardetra.sbis.notification.ui.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentFragment
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.di.bottomsheet.DaggerNotificationOptionsPaneComponent

/**
 * Фрагмент с контентом поповера с опциями операции.
 *
 *
 */
internal class NotificationOptionsPane : AbstractOptionSheetContentFragment<NotificationOptionsPaneContract.View,
        NotificationOptionsPaneContract.Presenter, NotificationBottomSheetOption>(), NotificationOptionsPaneContract.View {

    /**
     * Dismisses the enclosing container, looked up first as the parent fragment and then as the
     * activity; if neither matches, checkNotNull throws IllegalStateException with this message.
     */
    override fun closeDialog() {
        checkNotNull(
            (parentFragment as? BaseContainerDialogFragment)
                ?: activity as? BaseContainerDialogFragment
        ) { "Parent fragment or activity should implement ${BaseContainerDialogFragment::class.java.canonicalName}." }
            .dismiss()
    }

    override fun createOptionsAdapter(
        options: List<NotificationBottomSheetOption>,
        isDarkTheme: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<NotificationBottomSheetOption>
    ): BottomSheetOptionsAdapter<NotificationBottomSheetOption> {
        return UniversalBottomSheetOptionsAdapter(options, listener)
    }

    override fun performIntentAction(action: NotificationIntentAction) {
        // The activity transition is overridden right after the start, so the new screen slides in
        // from the right while the current one leaves to the left.
        startActivity(action.intent)
        activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun createPresenter(): NotificationOptionsPaneContract.Presenter {
        // Throws IllegalStateException when the arguments hold no option data, so the fragment
        // must be created through newInstance or Creator, not the bare constructor.
        return DaggerNotificationOptionsPaneComponent.builder()
            .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
            .optionData(
                arguments?.getParcelable(ARG_OPTION_DATA)
                    ?: error("NotificationOptionData must be passed throw arguments!")
            )
            .build()
            .presenter
    }

    override fun getPresenterView(): NotificationOptionsPaneContract.View = this

    /**
     * Creator фрагмента контента опций уведомления для диалога.
     * Используется для передачи фрагмента в диалоговое окно.
     *
     * @param optionData [NotificationOptionData].
     */
    class Creator @JvmOverloads constructor(
        private val optionData: NotificationOptionData,
        tag: String? = null
    ) :
        DialogContentCreator(tag) {

        override fun createFragment(): Fragment = newInstance(optionData)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The option data is written first to match the Parcel constructor, which reads it
            // first and then reads a string as the tag.
            parcel.writeParcelable(optionData, flags)
            super.writeToParcel(parcel, flags)
        }

        /**
         * A null option data read from the parcel raises IllegalArgumentException instead of
         * building a Creator without data.
         */
        constructor(parcel: Parcel) : this(
            optionData = parcel.readParcelable(NotificationOptionData::class.java.classLoader)
                ?: throw IllegalArgumentException("NotificationOptionData must not be null!"),
            tag = parcel.readString()
        )

        override fun describeContents(): Int = 0

        /**
         * Android looks up this CREATOR field to rebuild a Creator from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(parcel: Parcel): Creator = Creator(parcel)

            override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val ARG_OPTION_DATA = "NotificationOptionsPane.OptionData"

        /**
         * Создает новый экземпляр фрагмента с опциями.
         */
        fun newInstance(optionData: NotificationOptionData): NotificationOptionsPane {
            return NotificationOptionsPane().apply {
                // The fragment keeps its arguments across recreation, so the option data is passed
                // here and not through a constructor.
                arguments = Bundle().apply {
                    putParcelable(ARG_OPTION_DATA, optionData)
                }
            }
        }
    }
}
