/*
 * Hosts the discount-selection screen inside a dialog container, either a centered tablet dialog
 * on wide screens or a bottom sheet otherwise. The parcelable Creator carries the init params,
 * builds this fragment with them in its arguments, and the fragment then places a
 * DiscountListSelectionFragment into the content container. Applying or removing a discount comes
 * back through DiscountListSelectionContract, is forwarded to an enclosing container that
 * implements the same contract, and then the window closes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.R.id.base_components_content_container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view.BasePriceListAndDiscountSelectionWindowContentFragment
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams

/**
 * Контейнер отображения экрана выбора скидки.
 */
class DiscountListSelectionWindowContentFragment : BasePriceListAndDiscountSelectionWindowContentFragment(), DiscountListSelectionContract {

    /**
     * Header title resource supplied to the base window content fragment.
     */
    override val baseTitleResId: Int = R.string.wrhdoc_price_and_discount_header_title

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // The null check stops a second child from being added when the fragment manager restores
        // the existing one after recreation; commitNow adds it synchronously, so the child exists
        // once this method returns.
        if (childFragmentManager.findFragmentById(base_components_content_container) == null) {
            childFragmentManager
                    .beginTransaction()
                    .add(
                            base_components_content_container,
                            DiscountListSelectionFragment.newInstance(
                                    requireArguments().getParcelable<DiscountSelectionInitParams>(DISCOUNT_SELECTION_INIT_PARAMS_KEY)!!
                            )
                    )
                    .commitNow()
        }
    }

    /**
     * The safe call skips forwarding when no enclosing container implements the contract, but
     * closeWindow still runs in that case.
     */
    override fun onApplyDiscount(discount: DiscountInfo) {
        ContentFragmentUtils.anyContainerAs(this, DiscountListSelectionContract::class.java)?.onApplyDiscount(discount)
        closeWindow()
    }

    /**
     * Same forwarding and closing order as onApplyDiscount, but for removal of the document
     * discount.
     */
    override fun onRemoveDocDiscount(docDiscount: Document.DocumentPrice) {
        ContentFragmentUtils.anyContainerAs(this, DiscountListSelectionContract::class.java)?.onRemoveDocDiscount(docDiscount)
        closeWindow()
    }

    companion object {

        /**
         * Shared by createFragment, which writes the params, and inflateContentView, which reads
         * them and requires them to be present.
         */
        private const val DISCOUNT_SELECTION_INIT_PARAMS_KEY = "DISCOUNT_SELECTION_INIT_PARAMS_KEY"

        /**
         * Создать экземпляр контейнера экрана выбора скидки.
         *
         * @param initParams параметры инициализации.
         * @param isWideScreen показать диалогом по центру экрана, иначе нижней шторкой.
         */
        fun newInstance(
                initParams: DiscountSelectionInitParams,
                isWideScreen: Boolean
        ): DialogFragment = Creator(initParams).run {
            // Both variants are created non-cancelable and use this Creator as their content
            // creator; only the wide-screen dialog is centered and bounded by the target fragment.
            if (isWideScreen)
                TabletContainerDialogFragment().setInstant(false).setCancelableContainer(false)
                        .setVisualParams(VisualParamsBuilder().gravity(Gravity.CENTER).setBoundingRectFromTargetFragment().build())
                        .setContentCreator(this)
            else
                ContainerBottomSheet().instant(false).cancelable(false).setContentCreator(this)
        }

        /**
         * Parcelable so it can be saved and restored together with the dialog container;
         * initParams is its only state.
         */
        class Creator(private val initParams: DiscountSelectionInitParams) : ContentCreatorParcelable, DefaultParcelable {

            /**
             * Reads the params in the same form writeToParcel writes them; the !! throws if a null
             * value was read.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readParcelable<DiscountSelectionInitParams>(DiscountSelectionInitParams::class.java.classLoader)!!
            )

            override fun createFragment(): Fragment =
                    DiscountListSelectionWindowContentFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(DISCOUNT_SELECTION_INIT_PARAMS_KEY, initParams)
                        }
                    }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(initParams, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {
                    override fun createFromParcel(source: Parcel): Creator = Creator(source)

                    override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
                }
            }
        }
    }
}
