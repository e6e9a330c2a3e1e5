/*
 * Data binding adapters for the timeline views. Two of them hide a view when it has no content to
 * show. Two attach click and long-click handlers, and they replace the listener only when the
 * handler changes. The last one draws or removes the arrow divider background.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.timeline.R

@BindingAdapter("bind:avatarOrGone")
fun PersonCollageView.avatarOrGone(avatarData: List<PhotoData>) {
    // An empty list hides the collage; otherwise the photos are set before the collage is made
    // visible.
    if (avatarData.isEmpty()) {
        setVisibility(View.GONE)
    } else {
        setDataList(avatarData)
        setVisibility(View.VISIBLE)
    }
}

/**
 * Это просто обёртка для метода Java для смены видимости view по аналогии с Kotlin.
 */
@BindingAdapter("textOrGone")
fun TextView.setTextOrGone(text: CharSequence?) {
    // Null text and empty text both hide the view.
    if (text.isNullOrEmpty()) {
        setVisibility(View.GONE)
    } else {
        setVisibility(View.VISIBLE)
        setText(text)
    }
}

@BindingAdapter("clickHandler")
fun View.setClickHandler(handler: (() -> Unit)?) {
    val id = R.id.edotimeline_click_handler_tag_key

    if (handler != null) {
        // The handler's hash is kept in a view tag, so a rebind that passes a handler with the
        // same hash keeps the existing listener instead of setting a new one.
        val tag = handler.hashCode()
        val tagObject = getTag(id)
        if (tagObject !is Int || tag != tagObject) {
            setTag(id, tag)
            setOnClickListener {
                handler()
            }
        }
    } else {
        // The tag is cleared along with the listener, so the next non-null handler finds no Int
        // tag and always installs its listener.
        setTag(id, null)
        setOnClickListener(null)
    }
}

/**
 * Длинный клик
 */
@BindingAdapter("longClickHandler")
fun View.setLongClickHandler(handler: (() -> Unit)?) {
    val id = R.id.edotimeline_on_long_click_handler_tag_key

    if (handler != null) {
        val tag = handler.hashCode()
        val tagObject = getTag(id)
        if (tagObject !is Int || tag != tagObject) {
            setTag(id, tag)
            setOnLongClickListener {
                handler()
                // Returning true consumes the long click.
                true
            }
        }
    } else {
        setTag(id, null)
        setOnLongClickListener(null)
    }
}

@BindingAdapter("isArrowBackground")
fun View.setIsArrowBackground(isArrowBackground: Boolean) {
    val resources = getResources()

    if (isArrowBackground) {
        setBackground(
            PassageMessageDividerArrowDrawable(
                ResourcesCompat.getColor(resources, ru.gardetra.sbis.design.R.color.palette_color_black5, null),
                resources.getDimensionPixelSize(R.dimen.edotimeline_passage_message_divider_thickness)
            )
        )
    } else if (getBackground() is PassageMessageDividerArrowDrawable) {
        setBackground(null)
    }
}
