/*
 * Hosts PriceListSelectionFragment inside a dialog shell and relays its result outward.
 * newInstance wraps the init params in a parcelable Creator and hands it to either a tablet dialog
 * or a bottom sheet. The dialog calls createFragment, which puts the params into this fragment's
 * arguments. inflateContentView adds the list fragment as a child with the same params. When the
 * child reports a price list through PriceListSelectionContract, this fragment passes it to an
 * outer container implementing that contract and closes the window.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view.BasePriceListAndDiscountSelectionWindowContentFragment
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams

/**
 * Фрагмент с прайс-листами в диалоге.
 */
internal class PriceListSelectionWindowContentFragment : BasePriceListAndDiscountSelectionWindowContentFragment(),
        PriceListSelectionContract {

    override val baseTitleResId: Int = R.string.wrhdoc_pricelist_header_title

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Adds the child only when the container is empty, so a child restored by the fragment
        // manager after recreation is reused instead of being added a second time.
        if (childFragmentManager.findFragmentById(ru.gardetra.sbis.base_components.R.id.base_components_content_container) == null) {
            val initParams = requireArguments().getParcelable<PriceListSelectionInitParams>(
                    DISCOUNT_SELECTION_INIT_PARAMS_KEY
            )!!
            // commitNow runs the transaction synchronously, so the child exists once this method
            // returns.
            childFragmentManager.beginTransaction().add(
                    ru.gardetra.sbis.base_components.R.id.base_components_content_container,
                    PriceListSelectionFragment.newInstance(initParams)
            ).commitNow()
        }
    }

    override fun onApplyPriceList(priceList: DiscountInfo?) {
        // A null result is forwarded as well, and the window closes whether or not a container
        // implementing the contract is found.
        ContentFragmentUtils.anyContainerAs(this, PriceListSelectionContract::class.java)?.onApplyPriceList(priceList)
        closeWindow()
    }

    companion object {

        /**
         * This key is separate from PriceListSelectionFragment's argument key; each fragment reads
         * only its own arguments.
         */
        private const val DISCOUNT_SELECTION_INIT_PARAMS_KEY = "DISCOUNT_SELECTION_INIT_PARAMS_KEY"

        /** Создать фрагмент в диалоге. */
        fun newInstance(initParams: PriceListSelectionInitParams, isTablet: Boolean): DialogFragment {
            val content = Creator(initParams = initParams)
            // Both branches build a non-instant, non-cancelable container around the same Creator.
            // The tablet dialog also gets centered gravity and visual params from
            // VisualParamsBuilder.
            return if (isTablet) {
                TabletContainerDialogFragment().setInstant(false)
                        .setCancelableContainer(false)
                        .setVisualParams(VisualParamsBuilder().gravity(Gravity.CENTER)
                                .setBoundingRectFromTargetFragment()
                                .build())
                        .setContentCreator(content)
            } else {
                ContainerBottomSheet().instant(false)
                        .cancelable(false)
                        .setContentCreator(content)
            }
        }

        /** Создаёт содержимое диалога выбора прайс-листа. */
        class Creator(private val initParams: PriceListSelectionInitParams) : ContentCreatorParcelable, DefaultParcelable {

            /**
             * Counterpart of writeToParcel: reads back the single Parcelable written there, using
             * the init params' class loader. It throws if that value comes back null.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readParcelable<PriceListSelectionInitParams>(
                            PriceListSelectionInitParams::class.java.classLoader
                    )!!
            )

            override fun createFragment(): Fragment = PriceListSelectionWindowContentFragment().apply {
                arguments = bundleOf(DISCOUNT_SELECTION_INIT_PARAMS_KEY to initParams)
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(initParams, flags)
            }

            companion object {

                /**
                 * JvmField exposes CREATOR as a static field, the form Android's Parcelable
                 * machinery looks up to rebuild a Creator from a parcel.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {

                    override fun createFromParcel(source: Parcel) = Creator(source)

                    override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
                }
            }
        }
    }
}
