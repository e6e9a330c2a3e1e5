/*
 * Builds the dialog that shows a document item's discount by wrapping its content in a tablet
 * container dialog anchored above a view. The item quantity picks the layout, and rounding
 * settings travel with the discount data to the content creator.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info

import androidx.fragment.app.DialogFragment
import java.math.RoundingMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.BoundingObject
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.DocNomDiscountInfoFragmentCreator

/** @[see DocNomDiscountInfoInputContract] */
class DocNomDiscountInfoInputModule : DocNomDiscountInfoInputContract {

    override fun createFragment(
        anchorId: Int,
        discountData: DocNomDiscountInfoInputContract.DiscountInfo,
        roundingMode: RoundingMode,
        scale: Int
    ): DialogFragment {
        // Quantity of at least two selects the table layout: quantity 2 bounds the dialog by its
        // parent fragment and keeps it open on outside touches, while quantity 1 leaves it
        // unbounded and dismissible by an outside touch.
        val boundingObject = if (discountData.isTableConfiguration) BoundingObject.fromParentFragment(false) else null
        // Bundles rounding mode, scale and discount into one parcelable object for the content
        // creator.
        val dataParams = DocNomDiscountInfoInputContract.DataParams(roundingMode, scale, discountData)
        return TabletContainerDialogFragment().setVisualParams(
            VisualParams(
                width = 48,
                boundingObject = boundingObject,
                isRoundedCorners = true,
                isTransparentWindowBackground = true,
                anchor = Anchor.createTopAnchor(anchorId, AnchorGravity.CENTER),
                isDismissOnTouchOutside = !discountData.isTableConfiguration,
                elevation = 32,
                isShadowVisible = true
            )
        ).setInstant(true)
            .setContentCreator(DocNomDiscountInfoFragmentCreator(dataParams))
    }
}
