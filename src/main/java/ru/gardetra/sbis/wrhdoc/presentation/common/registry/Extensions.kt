/*
 * Maps each registry type to the colour resource and icon used to show it. Both functions are
 * `when` expressions with no `else` branch, so every Inner and Outer constant must have a branch
 * in each of them for the code to compile.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common.registry

import androidx.annotation.ColorRes
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType

/**
 * Types fall into three colour groups. SHIPPING_OUT, OUT_WH_BILL, IN_ORDER and OUTGOING are blue.
 * SHIPPING_INC, IN_WH_BILL, OUT_ORDER, RETURN_OUT and INCOMING are dark orange. INVENTORY,
 * RELEASE_ACT, INSIDE_MOVE, WRITE_OFF and OPENING use the forgiven text colour.
 */
@ColorRes
fun RegistryType.getColorRes(): Int = when (this) {
    RegistryType.Inner.SHIPPING_OUT, RegistryType.Inner.OUT_WH_BILL, RegistryType.Inner.IN_ORDER, RegistryType.Outer.OUTGOING ->
        R.color.palette_color_blue3
    RegistryType.Inner.SHIPPING_INC, RegistryType.Inner.IN_WH_BILL, RegistryType.Inner.OUT_ORDER,
    RegistryType.Inner.RETURN_OUT, RegistryType.Outer.INCOMING ->
        R.color.palette_color_dark_orange1
    RegistryType.Inner.INVENTORY, RegistryType.Inner.RELEASE_ACT, RegistryType.Inner.INSIDE_MOVE,
    RegistryType.Inner.WRITE_OFF, RegistryType.Inner.OPENING ->
        R.color.text_color_forgiven
}

/**
 * IN_ORDER and OUT_ORDER share one icon, and so do IN_WH_BILL and OUT_WH_BILL. Within each of
 * these pairs, only the colour from getColorRes tells the two types apart.
 */
fun RegistryType.getIcon(): IIcon = when (this) {
    RegistryType.Inner.SHIPPING_INC -> SbisMobileIcon.Icon.smi_purchases
    RegistryType.Inner.SHIPPING_OUT -> SbisMobileIcon.Icon.smi_implementation
    RegistryType.Inner.INVENTORY -> SbisMobileIcon.Icon.smi_inventory
    RegistryType.Inner.INSIDE_MOVE -> SbisMobileIcon.Icon.smi_Warehouse
    RegistryType.Inner.IN_ORDER, RegistryType.Inner.OUT_ORDER -> SbisMobileIcon.Icon.smi_orders
    RegistryType.Inner.RETURN_OUT -> SbisMobileIcon.Icon.smi_arrowCounterCW
    RegistryType.Inner.RELEASE_ACT -> SbisMobileIcon.Icon.smi_actsOfFulfillment
    RegistryType.Inner.WRITE_OFF -> SbisMobileIcon.Icon.smi_writeOffs
    RegistryType.Inner.IN_WH_BILL, RegistryType.Inner.OUT_WH_BILL -> SbisMobileIcon.Icon.smi_accounts
    RegistryType.Inner.OPENING -> SbisMobileIcon.Icon.smi_Unpack
    RegistryType.Outer.INCOMING -> SbisMobileIcon.Icon.smi_SwipeDownload
    RegistryType.Outer.OUTGOING -> SbisMobileIcon.Icon.smi_outgoingDoc
}
