/*
 * Data-binding adapters for the person card. They fill the contact, social network and motivation
 * lists, choose status icons, colours and text styles, append an internal-phone marker and format
 * money. The list adapters share one rule: a null or empty list only hides the RecyclerView and
 * leaves any earlier adapter attached. A non-empty list sets a LinearLayoutManager and an adapter
 * and makes the view VISIBLE. Contacts and social networks get a new adapter on every bind, while
 * the motivation list keeps the adapter it already has.
 */
package ru.gardetra.sbis.person_card.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.list_utils.decoration.DoubleDrawableItemDecoration
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.color.updateToolbarTextStyle
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksAdapter
import ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract
import ru.gardetra.sbis.person_card.ui.motivation.MotivationOrTasksType
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

@BindingAdapter("data", "clickHandler")
fun configureContactsRecyclerView(
    recyclerView: RecyclerView,
    list: List<UniversalBindingItem>?,
    listener: ContactsAdapter.OnItemClickListener
) {
    if (!list.isNullOrEmpty()) {
        // A fresh adapter and layout manager are created on every non-empty bind.
        val adapter = ContactsAdapter(listener)

        adapter.setContent(list)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
    } else recyclerView.visibility = View.GONE
}

@BindingAdapter(value = ["motivation", "onClick", "onAverageSalaryClick"])
fun RecyclerView.configureMotivationRecyclerView(
    list: List<MotivationAndTasksContract>?,
    clickAction: (item: MotivationAndTasksContract) -> Unit,
    averageSalaryClickListener: () -> Unit
) {
    if (!list.isNullOrEmpty()) {
        // An attached MotivationAndTasksAdapter is reused, so click handlers passed on later binds
        // are ignored and only the items change.
        val adapter = (adapter as? MotivationAndTasksAdapter) ?: MotivationAndTasksAdapter(
            clickAction,
            averageSalaryClickListener
        )
        adapter.setItems(list.toMutableList())

        context.let {
            layoutManager = LinearLayoutManager(it)
            this.adapter = adapter
            visibility = View.VISIBLE

            // All decorations are cleared first, so repeated binds leave exactly one divider
            // decoration instead of stacking them.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            val divider = R.drawable.person_card_motivation_item_divider
            addItemDecoration(
                DoubleDrawableItemDecoration(
                    it,
                    divider,
                    null,
                    adapter
                )
            )
        }
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("data", "clickHandler")
fun configureSocialNetworksRecyclerView(
    recyclerView: RecyclerView,
    list: List<ProfileSocialNetwork>?,
    listener: SocialNetworksAdapter.OnItemClickListener
) {
    if (!list.isNullOrEmpty()) {
        // Unlike the contacts list, the items are copied into a mutable list before they are
        // handed to the adapter.
        val adapter = SocialNetworksAdapter(listener)

        adapter.setItems(list.toMutableList())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
    } else recyclerView.visibility = View.GONE
}

@BindingAdapter("activitySrc")
fun setActivityStatusImage(view: ImageView, status: ActivityStatus?) {
    // Only these three statuses have an icon. Any other status, or null, hides the image.
    when (status) {
        ActivityStatus.ONLINE_WORK -> R.drawable.person_card_profile_online_status
        ActivityStatus.OFFLINE_WORK -> R.drawable.person_card_profile_offline_status
        ActivityStatus.ONLINE_HOME -> R.drawable.person_card_profile_outside_status
        else -> null
    }?.let { drawable ->
        view.setImageResource(drawable)
        view.visibility = View.VISIBLE
    } ?: run { view.visibility = View.GONE }
}

@BindingAdapter("backgroundColorAndVisibility")
fun setBackground(view: TextView, backgroundColor: Int?) {
    // The non-transparent branch sets visibility back to VISIBLE, so a view hidden by an
    // earlier bind is shown again.
    if (backgroundColor == null || backgroundColor == Color.TRANSPARENT) {
        view.visibility = View.GONE
    } else {
        view.setBackgroundColor(backgroundColor)
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("internalPhoneMarker")
fun TextView.setInternalPhoneMarker(contactType: ProfileContactType) {
    val internalMarker = resources.getString(R.string.person_card_internal_phone)
    // A marker already in the text is not added again, so a rebind does not double it. It applies
    // to every INTERNAL_WORK_PHONE, and to WORK_PHONE only when the text is under five characters:
    // "1234" gets it, but "12345" does not.
    if (!text.contains(internalMarker) && ((contactType == ProfileContactType.WORK_PHONE && text.length < 5) || contactType == ProfileContactType.INTERNAL_WORK_PHONE)) {
        val spannable = SpannableString(internalMarker)
        spannable.setSpan(
            TextAppearanceSpan(context, R.style.PersonCardInternalMarker), 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The style span covers only the marker, so the two spaces and the original text keep
        // their look.
        text = SpannableStringBuilder(text).append("  ").append(spannable)
    }
}

@BindingAdapter("motivationIcon")
fun TextView.setMotivationIcon(motivationOrTasksType: MotivationOrTasksType) {
    setText(motivationOrTasksType.icon)
}

@BindingAdapter("shadowTheme")
fun TextView.setShadowColor(isLight: Boolean) {
    TextViewCompat.setTextAppearance(
        this,
        if (isLight) {
            R.style.PersonCardStatusShadow
        } else {
            R.style.PersonCardStatusShadow_Dark
        }
    )
}

@BindingAdapter("toolbarDarkTextTheme")
fun Toolbar.setTextColorTheme(isDark: Boolean) {
    updateToolbarTextStyle(this, isDark)
}

/**
 * Attribute [Pair.first] contains the number to be formatted, [Pair.second] contains
 * the currency id to output.
 */
@BindingAdapter("trimmedNumber")
fun TextView.setTrimmedNumber(pairNumberCurrency: Pair<Int?, Int?>) {
    // A null number leaves the text untouched. With a currency, (1500, id) shows the FormatUtils
    // output, or "1500" if that returns null. With a null currency, (1500, null) shows "1500".
    pairNumberCurrency.first?.let { valueToTrim ->
        pairNumberCurrency.second?.let { currencyId ->
            val currencyString = resources.getString(currencyId)
            text = FormatUtils.formatMoney(valueToTrim, currencyString) ?: valueToTrim.toString()
        } ?: run {
            text = valueToTrim.toString()
        }
    }
}
