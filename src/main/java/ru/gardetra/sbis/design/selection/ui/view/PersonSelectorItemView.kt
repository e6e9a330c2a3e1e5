/*
 * Builds a horizontal row in code: a square click area holding a check glyph, the photo, and a
 * weighted column with the title above the subtitle. setData fills these views from a recipient
 * model. The check glyph takes its color from a selected-state list, so it is visible only while
 * the view is selected. Person and contractor models supply photo data, and any other recipient
 * passes null to the photo.
 */
package ru.gardetra.sbis.design.selection.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.toSearchSpanList
import ru.gardetra.sbis.design.R as DesignR

/**
 * Ячейка сотрудника или контрагента: область отметки выбора, фото, имя и подзаголовок.
 *
 * @param personViewStyle тема ячейки
 */
class PersonSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes personViewStyle: Int = 0
) : LinearLayout(if (personViewStyle == 0) context else ContextThemeWrapper(context, personViewStyle), attrs, defStyleAttr) {

    /**
     * Uses this.context, the themed context handed to LinearLayout, rather than the constructor
     * parameter, so the child views pick up personViewStyle.
     */
    private val photo = PersonView(this.context).apply { id = R.id.selection_person_photo }
    private val title = HighlightedTextView(this.context).apply { id = R.id.title }
    private val subtitle = TextView(this.context).apply { id = R.id.subtitle }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // One dimension sizes both the click area and the photo squares, and the glyph takes half
        // of it; for example 40px gives a 20px glyph centred in a 40px area.
        val size = resources.getDimensionPixelSize(R.dimen.selection_recipient_profile_photo_size)
        addView(FrameLayout(this.context).apply {
            id = R.id.selection_icon_click_area
            // Галочка видна только у выбранной ячейки: держатель отмечает выбор через isSelected.
            addView(TextView(context).apply {
                id = R.id.selectionIcon
                gravity = Gravity.CENTER
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                setText(DesignR.string.design_mobile_icon_check)
                // The first matching state wins: selected uses the accent color and every other
                // state is transparent, so the glyph keeps its space without showing.
                setTextColor(ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(ContextCompat.getColor(context, DesignR.color.text_color_accent_3), Color.TRANSPARENT)
                ))
            }, FrameLayout.LayoutParams(size / 2, size / 2, Gravity.CENTER))
        }, LayoutParams(size, size))
        addView(photo, LayoutParams(size, size))
        // Width 0 with weight 1 lets the text column take the width left after the two fixed
        // squares.
        addView(LinearLayout(this.context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Показать получателя [data]. */
    fun setData(data: RecipientSelectorItemModel) {
        photo.setData(
            when (data) {
                is PersonSelectorItemModel -> data.personData
                is ContractorSelectorItemModel -> data.photoData
                else -> null
            }
        )
        // Inclusive query ranges become end-exclusive spans, for example 0..2 becomes 0 to 3; meta
        // must already be assigned, or reading it throws for models that declare it lateinit.
        title.setTextWithHighlight(data.title, data.meta.queryRanges.toSearchSpanList())
        subtitle.text = data.subtitle
        // A null or empty subtitle is set to GONE, so the column shrinks to the title alone.
        subtitle.visibility = if (data.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
