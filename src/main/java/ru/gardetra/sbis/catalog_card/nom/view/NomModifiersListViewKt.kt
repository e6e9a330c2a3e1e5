/*
 * Data-binding adapters for the nomenclature modifier list. They fill the list and its title,
 * inflate the child modifier rows, pick the expand arrow glyph and place the icon, name and info
 * views relative to each other. They also build the quantity limit text and indent rows by depth.
 * Strings, glyphs and dimensions are read from attributes of the context theme, so the output
 * depends on that theme. The side adapters edit the view's existing ConstraintLayout.LayoutParams
 * and assign them back; side values other than 0 and 1 add no constraints.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.data.Modifier
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.getDimen

/**
 * Resolves the attribute with reference resolution on and returns the id of the resource it points
 * to. If the theme lacks the attribute, the untouched resourceId of the fresh TypedValue is
 * returned.
 */
internal fun resolveAttrResId(context: Context, @AttrRes attr: Int): Int {
    val themeResIdentifier = TypedValue()
    context.theme.resolveAttribute(attr, themeResIdentifier, true)
    return themeResIdentifier.resourceId
}

/**
 * With requireAll = false a layout may bind only the list attribute. hideEmpty then arrives as
 * null and is treated like true, so the view is shown only for a non-empty list.
 */
@BindingAdapter(requireAll = false, value = ["catalog_nom_set_modifiers", "catalog_nom_set_modifiers_hide_empty"])
internal fun NomModifiersListView.catalogNomSetModifiers(models: List<ModifierVm>, hideEmpty: Boolean?) {
    setData(models)
    // при hideEmpty == false видимость не меняется
    if (hideEmpty != false) visible(models.isNotEmpty())
}

@BindingAdapter("catalog_nom_set_modifiers_type")
internal fun NomModifiersListView.catalogNomSetModifiersTitle(type: NomenclatureTypeModel?) {
    val typedValue = TypedValue()
    // A title from the theme attribute nom_modifiers_title_string takes priority. The nomenclature
    // type chooses between the kit and the plain modifier title only when the theme does not
    // define it.
    val title: Int?
    if (context.theme.resolveAttribute(R.attr.nom_modifiers_title_string, typedValue, true)) {
        val resourceId = typedValue.resourceId
        title = resourceId
    } else title = null
    if (title != null) {
        setTitle(title)
    } else {
        // With no theme title and a null type, setTitle is not called and the previous title
        // stays.
        type?.let {
            val typeName = if (it.isKit) {
                ru.gardetra.sbis.catalog_card.R.string.catalog_card_nomenclature_modifier_kit
            } else {
                ru.gardetra.sbis.catalog_card.R.string.catalog_card_nomenclature_modifier
            }
            setTitle(typeName)
        }
    }
}



/**
 * Both attributes are required. When expanded, the rows are rebuilt on every call: one
 * CatalogCardItemModifierBinding per child is attached to this group and bound at once. Collapsing
 * removes all children.
 */
@BindingAdapter("nom_modifiers_children_expand", "nom_modifiers_children")
fun ViewGroup.modifiersChildren(expand: Boolean, children: List<ModifierVm>) {
    if (expand) {
        // removeAllViewsInLayout skips the layout request of removeAllViews; the rows added right
        // after still trigger a relayout through addView.
        removeAllViewsInLayout()
        val inflater = LayoutInflater.from(context)
        for (item in children) {
            val childBinding = CatalogCardItemModifierBinding.inflate(inflater, this, true)
            childBinding.viewModel = item
            childBinding.executePendingBindings()
        }
    } else {
        removeAllViews()
    }
}

@BindingAdapter("nom_modifiers_icon_expand")
fun TextView.modifiersIconExpand(expand: Boolean) {
    // Both glyphs are string resources reached through theme attributes, so a theme can swap the
    // arrow icons.
    val icon = if (expand) {
        context.getString(resolveAttrResId(context, R.attr.nom_modifiers_arrow_folder_expand_icon))
    } else {
        context.getString(resolveAttrResId(context, R.attr.nom_modifiers_arrow_folder_icon))
    }
    setText(icon)
}

/**
 * iconSide 0 places the icon between the parent start and the name. iconSide 1 places it after the
 * name and ends it at the info view (infoSide 0) or at info_barrier_separator (infoSide 1).
 * Example: iconSide 1 with infoSide 1 gives startToEnd = name and endToStart =
 * info_barrier_separator.
 */
@BindingAdapter("nom_modifiers_icon_side", "nom_modifiers_info_side_for_icon")
fun TextView.modifiersIconSide(iconSide: Int, infoSide: Int) {
    // The cast fails with ClassCastException unless the parent is a ConstraintLayout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    when (iconSide) {
        0 -> {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToStart = ru.gardetra.sbis.catalog_card.R.id.catalog_card_name
        }
        1 -> {
            params.startToEnd = ru.gardetra.sbis.catalog_card.R.id.catalog_card_name
            when (infoSide) {
                0 -> params.endToStart = ru.gardetra.sbis.catalog_card.R.id.catalog_card_info
                1 -> params.endToStart = ru.gardetra.sbis.catalog_card.R.id.info_barrier_separator
            }
        }
    }
    // Assigning layoutParams back makes the view request a layout with the edited constraints.
    layoutParams = params
}

/**
 * Counterpart of modifiersIconSide for the name view. With the icon at the start (0), the name
 * follows the icon and ends where infoSide chooses. With the icon at the end (1), the name spans
 * from the parent start to the icon.
 */
@BindingAdapter("nom_modifiers_icon_side_for_name", "nom_modifiers_info_side_for_name")
fun TextView.modifiersIconSideForName(iconSide: Int, infoSide: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    when (iconSide) {
        0 -> {
            params.startToEnd = ru.gardetra.sbis.catalog_card.R.id.catalog_card_icon
            when (infoSide) {
                0 -> params.endToStart = ru.gardetra.sbis.catalog_card.R.id.catalog_card_info
                1 -> params.endToStart = ru.gardetra.sbis.catalog_card.R.id.info_barrier_separator
            }
        }
        1 -> {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToStart = ru.gardetra.sbis.catalog_card.R.id.catalog_card_icon
        }
    }
    layoutParams = params
}

@BindingAdapter("nom_modifiers_info_side", "nom_modifiers_arrow_side_for_info")
fun View.modifiersInfoSide(infoSide: Int, arrowSide: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    // Only infoSide 1 changes anything: the start of the info view is tied to the name (arrowSide
    // 0) or to the icon (arrowSide 1).
    if (infoSide == 1) {
        when (arrowSide) {
            0 -> params.startToEnd = ru.gardetra.sbis.catalog_card.R.id.catalog_card_name
            1 -> params.startToEnd = ru.gardetra.sbis.catalog_card.R.id.catalog_card_icon
        }
    }
    layoutParams = params
}

@BindingAdapter("nom_modifiers_limit")
fun TextView.modifiersLimit(modifier: Modifier) {
    // Resets to Roboto Regular first, so the icon typeface set by an earlier DEFAULT binding does
    // not carry over to the other group types.
    typeface = TypefaceManager.getRobotoRegularFont(context)

    val limitStr = when (modifier.menuGroupType) {
        Modifier.GroupType.EXACT -> {
            val qty = TextFormatUtils.formattingCountInList(modifier.minQty!!) //if group type exact min_qty always not null
            @Suppress("detekt.MagicNumber")
            modifier.units?.let { getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_units, getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_limit_only, qty), it) }
                ?: run { getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_limit_only, qty) }
        }
        // A minimum of exactly 0.0 shows only the upper bound; any other minimum shows both
        // bounds. maxQty must be non-null in both cases. Example: minQty 0.0 and maxQty 3.0 use
        // catalog_card_nom_mod_limit_range_to with the formatted 3.0.
        Modifier.GroupType.BETWEEN -> {
            val qty = if (modifier.minQty == 0.0) {
                getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_limit_range_to, TextFormatUtils.formattingCountInList(modifier.maxQty!!))
            } else {
                getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_limit_range, TextFormatUtils.formattingCountInList(modifier.minQty!!),
                    TextFormatUtils.formattingCountInList(modifier.maxQty!!))
            }
            // With units set, they are combined with the range through catalog_card_nom_mod_units;
            // without units the range text is shown as it is.
            @Suppress("detekt.MagicNumber")
            modifier.units?.let { getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_units, qty, it) } ?: qty
        }
        Modifier.GroupType.DEFAULT -> {
            // On non-tablets the default-selection text is drawn with the icon typeface; on
            // tablets it stays in Roboto Regular.
            if (!DeviceConfigurationUtils.isTablet(context)) {
                typeface = TypefaceManager.getCbucIconTypeface(context)
            }
            getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_limit_selected_by_default)
        }
        Modifier.GroupType.UNLIMITED -> {
            getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_mod_limit_unlimited)
        }
    }
    text = (limitStr)
}

@BindingAdapter("set_margin_for_modifiers_hierarchy")
fun View.setMarginForModifiersHierarchy(depth: Int) {
    val elementaryMargin = context.getDimen(R.attr.nom_modifiers_depth_elementary_margin)
    val hierarchyMargin = context.getDimen(R.attr.nom_modifiers_depth_hierarchy_margin)
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // The margin grows linearly with depth: elementary + depth × hierarchy, truncated to Int.
    // Example: 16 and 8 at depth 2 give 32.
    params.leftMargin = (elementaryMargin + depth * hierarchyMargin).toInt()
    layoutParams = params
}
