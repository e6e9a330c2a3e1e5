/*
 * Bottom-sheet content that lists checkable options for how many days notifications cover, driven
 * by a presenter from a per-session Dagger component. The initially selected DaysToNotify travels
 * as a serializable argument and is read back in createPresenter, where it is bound into the
 * component. The presenter reports a choice through notifyDaysSelected. That call forwards it to
 * the container dialog's parent fragment or activity, whichever implements the selection listener,
 * and closeDialog dismisses that container. Creator lets the dialog container rebuild this content
 * from a parcel, storing the enum by its ordinal.
 */
package ru.gardetra.sbis.notification_settings.ui.daystonotify

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.android_ext_decl.ParcelExt
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableOptionsAdapter
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentFragment
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.di.daystonotify.DaggerDaysToNotifySettingsComponent
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * UI фрагмента с выбором дней для уведомлений.
 *
 */
@Suppress("unused")
internal class DaysToNotifySettingsFragment : AbstractOptionSheetContentFragment<DaysToNotifySettingsContract.View, DaysToNotifySettingsContract.Presenter, CheckableBottomSheetOption>(),
    DaysToNotifySettingsContract.View {

    companion object {

        /*
            ключ аргумента с выбранным значением.
         */
        private const val KEY_SELECTED_DAYS = "DaysToNotifySettingsFragment.SELECTED_DAYS"

        /*
            тэг для фрагмента в менеджере фрагментов.
         */
        const val FRAGMENT_TAG = "DaysToNotifySettingsFragment"

        /**
         * Создаёт фрагмент с выбором дней, за которые присылать уведомления.
         *
         * @param daysToNotify выбранное значение.
         */
        fun newInstance(daysToNotify: DaysToNotify): DaysToNotifySettingsFragment {
            val args = Bundle()
            // getSelectedDays reads this value back with a safe cast, so a fragment not built
            // through newInstance fails when its presenter is created.
            args.putSerializable(KEY_SELECTED_DAYS, daysToNotify)
            val fragment = DaysToNotifySettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): DaysToNotifySettingsContract.Presenter {
        // Each call builds a new component and therefore a new presenter. It is seeded with the
        // singleton component resolved from the context and the days argument.
        return DaggerDaysToNotifySettingsComponent.factory()
            .create(
                component = NotificationSettingsSingletonComponentProvider.get(requireContext()),
                daysToNotify = getSelectedDays()
            )
            .getPresenter()
    }

    override fun getPresenterView(): DaysToNotifySettingsContract.View {
        return this
    }

    override fun notifyDaysSelected(daysToNotify: DaysToNotify) {
        getSelectionListener().onDaysSelected(daysToNotify)
    }

    override fun closeDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved, where a plain dismiss would throw.
        getCurrentContainerDialog().dismissAllowingStateLoss()
    }

    override fun createOptionsAdapter(
        options: List<CheckableBottomSheetOption>,
        selectable: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<CheckableBottomSheetOption>
    ): BottomSheetOptionsAdapter<CheckableBottomSheetOption> {
        // The selectable flag is not used; options are always shown with the checkable adapter.
        return CheckableOptionsAdapter(options, listener)
    }

    override fun getLayoutRes(): Int {
        return R.layout.notification_days_to_notify_settings_options_content
    }

    override fun getOptionsRecyclerView(root: View): RecyclerView? {
        return root.findViewById(R.id.notification_settings_options_list)
    }

    private fun getSelectedDays(): DaysToNotify {
        // checkNotNull throws IllegalStateException with the built message when the argument is
        // missing or is not a DaysToNotify.
        return checkNotNull(arguments?.getSerializable(KEY_SELECTED_DAYS) as? DaysToNotify) {
            StringBuilder()
                .append("No selected days specified for ")
                .append(DaysToNotifySettingsFragment::class.java.canonicalName)
                .toString()
        }
    }

    private fun getSelectionListener(): DaysToNotifySelectionListener {
        val container = getCurrentContainerDialog()
        // The lookup goes through the container dialog, not through this fragment. The container's
        // parent fragment is tried first, then its activity. If neither implements the listener,
        // an IllegalStateException is thrown.
        return container.parentFragment as? DaysToNotifySelectionListener
            ?: container.activity as? DaysToNotifySelectionListener
            ?: throw IllegalStateException(StringBuilder()
                .append("Parent fragment or activity should implement ")
                .append(DaysToNotifySelectionListener::class.java.canonicalName)
                .append(".")
                .toString())
    }

    private fun getCurrentContainerDialog(): BaseContainerDialogFragment {
        // When no container is found, this throws IllegalStateException, so both closeDialog and
        // the listener lookup fail at once outside a container.
        return parentFragment as? BaseContainerDialogFragment
            ?: activity as? BaseContainerDialogFragment
            ?: throw IllegalStateException(StringBuilder()
                .append("Parent fragment or activity should implement ")
                .append(BaseContainerDialogFragment::class.java.canonicalName)
                .append(".")
                .toString())
    }

    /**
     * Создаёт фрагмент с выбором дней для уведомлений.
     *
     * @param daysToNotify выбранное значение.
     */
    internal class Creator(private val daysToNotify: DaysToNotify) : ContentCreatorParcelable {

        /**
         * The int read here is used as an index into DaysToNotify.values(), paired with the
         * ordinal written in writeToParcel. Reordering the enum constants changes which value a
         * stored parcel restores.
         */
        constructor(parcel: Parcel) : this(
            DaysToNotify.values()[parcel.readInt()]
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelExt.write(parcel, daysToNotify.ordinal)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun createFragment(): Fragment {
            return newInstance(daysToNotify)
        }

        /**
         * The companion is named CREATOR so that the Parcelable machinery finds it as the class's
         * static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(parcel: Parcel): Creator {
                return Creator(parcel)
            }

            override fun newArray(size: Int): Array<Creator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
