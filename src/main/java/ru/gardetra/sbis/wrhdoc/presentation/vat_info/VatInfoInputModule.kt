/*
 * Builds the dialog that hosts VAT info input. createFragment wraps a
 * TabletContainerDialogFragment around a FragmentCreator that holds the input parameters.
 * FragmentCreator is Parcelable: it writes and reads only those InputParams, so it can be rebuilt
 * from a Parcel. The VatInfoFragment itself is made only when createFragment is called on the
 * creator.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.view.VatInfoFragment

/**
 * Имплементация модуля ввода информации об НДС.
 */
class VatInfoInputModule : VatInfoInputModuleContract {

    /**
     * The anchor is built from anchorId with top placement and centred gravity. Dimming is on, but
     * a tap on the dimmed area does not cancel the dialog, and the width never drops below
     * MIN_WIDTH.
     */
    override fun createFragment(anchorId: Int, inputParams: VatInfoInputModuleContract.InputParams): DialogFragment {
        val anchor = Anchor.createTopAnchor(anchorId, AnchorGravity.CENTER)
        return TabletContainerDialogFragment()
            .setVisualParams(
                VisualParams(
                    isDimEnabled = true,
                    anchor = anchor,
                    isCancelOnDimClickEnabled = false,
                    minWidth = MIN_WIDTH
                )
            )
            .setInstant(true)
            .setContentCreator(FragmentCreator(inputParams))
    }

    /**
     * @see ContentCreatorParcelable
     */
    class FragmentCreator : ContentCreatorParcelable, DefaultParcelable {

        /**
         * Set once by one of the two constructors and never changed; it is the only state the
         * creator carries.
         */
        private val inputParams: VatInfoInputModuleContract.InputParams

        constructor(inputParams: VatInfoInputModuleContract.InputParams) {
            this.inputParams = inputParams
        }

        /**
         * The parameters are read with the InputParams class loader so that the Parcelable class
         * can be resolved. If the read returns null, the constructor throws NullPointerException
         * rather than building a creator with no parameters.
         */
        constructor(parcel: Parcel) : this(parcel.readParcelable(VatInfoInputModuleContract.InputParams::class.java.classLoader)
            ?: throw NullPointerException("Parcel was broken. ${VatInfoInputModuleContract.InputParams::class} expected but null found"))

        override fun createFragment() = VatInfoFragment.createInstance(inputParams)

        /**
         * Writes only inputParams, and the Parcel constructor reads back that single Parcelable.
         * The two must stay in step if more fields are ever added.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(inputParams, flags)

        companion object {

            // @JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
            // looks up by that exact name to rebuild a FragmentCreator.
            @JvmField
            val CREATOR: Parcelable.Creator<FragmentCreator> = object : Parcelable.Creator<FragmentCreator> {
                override fun createFromParcel(source: Parcel) = FragmentCreator(source)

                override fun newArray(size: Int) = arrayOfNulls<FragmentCreator>(size)
            }
        }
    }

    private companion object {
        /**
         * Минимальная ширина фрагмента.
         */
        private const val MIN_WIDTH = 160
    }
}
