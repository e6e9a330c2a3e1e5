/*
 * Data-binding adapters that hide a text view or avatar collage when it has nothing to show. They
 * also set a list item's horizontal padding or margin to one of two dimensions, chosen by the view
 * model's large flag; both padding adapters share one private helper.
 */
package ru.gardetra.sbis.edo.passage.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageDescriptionItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMessagePanelItem

/**
 * Служебный набор разметки для биндинга.
 */
@BindingAdapter("bind:textOrGone")
fun TextView.textOrGone(value: CharSequence?) {
    // Null and empty text both hide the view, but the old text is not cleared, only hidden.
    if (value.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        text = value
        visibility = View.VISIBLE
    }
}

/**
 * Служебный набор разметки для биндинга.
 */
@BindingAdapter("bind:avatarOrGone")
fun PersonCollageView.avatarOrGone(avatarData: ArrayList<PhotoData>) {
    // An empty list hides the collage without calling setDataList, so the collage keeps whatever
    // data it was given before.
    if (avatarData.isEmpty()) {
        visibility = View.GONE
    } else {
        setDataList(avatarData)
        visibility = View.VISIBLE
    }
}

/**
 * Служебный набор разметки для биндинга.
 */
@BindingAdapter("bind:messagePanelItemPadding")
fun setMessagePanelItemPadding(view: View, item: PassageMessagePanelItem) {
    view.setHorizontalPadding(item.isLargePadding)
}

/**
 * Служебный набор разметки для биндинга.
 */
@BindingAdapter("bind:descItemPadding")
fun setDescItemPadding(view: View, item: PassageDescriptionItemVm) {
    view.setHorizontalPadding(item.isLargePadding)
}

/**
 * Служебный набор разметки для биндинга.
 */
@BindingAdapter("bind:passageItemMargin")
fun setPassageItemMargin(view: View, item: PassageItemVm) {
    // The cast throws ClassCastException unless the parent supplies margin-capable layout params,
    // so this adapter only suits views inside such parents.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    val margin = view.resources.getDimensionPixelSize(
            if (item.isLargeMargin) R.dimen.edopas_passage_list_horizontal_large_space
            else R.dimen.edopas_passage_list_horizontal_space
    )
    params.marginStart = margin
    params.marginEnd = margin

    // Assigning the params back, rather than only mutating them, makes the view request a new
    // layout with the changed margins.
    view.layoutParams = params
}

private fun View.setHorizontalPadding(isLargePadding: Boolean) {
    val padding = resources.getDimensionPixelSize(
            if (isLargePadding) R.dimen.edopas_passage_list_horizontal_large_space
            else R.dimen.edopas_passage_list_horizontal_space
    )

    // Relative padding puts the value at start and end, so it follows right-to-left layouts, while
    // top and bottom padding stay as they were.
    setPaddingRelative(
            padding,
            paddingTop,
            padding,
            paddingBottom
    )
}
