/*
 * Binding adapters for the profile screen: layouts bind the attribute names given in each
 * @BindingAdapter, and the generated binding code calls the matching function with the current
 * value whenever it changes. Two functions build RecyclerViews, each from a list, a click listener
 * and a shared item view pool. Others map boolean state to visibility, focus, clickability or an
 * edit background. The rest build text and icons, including spannable strings for gender and
 * verified contacts and a toolbar navigation drawable. Nothing is stored between calls, and each
 * call recomputes its result from its arguments.
 */
package ru.gardetra.sbis.my_profile.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.color
import com.mikepenz.iconics.utils.sizePx

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.GravitySnapHelper
import ru.gardetra.sbis.design.utils.theme.IconSize
import ru.gardetra.sbis.design.view_ext.SbisProgressBar
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState
import ru.gardetra.sbis.my_profile.viewmodel.formatContactInfo
import ru.gardetra.sbis.my_profile.viewmodel.mapBirthday
import ru.gardetra.sbis.my_profile.viewmodel.mapGender
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import ru.gardetra.sbis.design.R as DesignR

/**
 * Функция, которая конфигурирует [RecyclerView]. Передает ему [ContactsAdapter] и [MyProfileLayoutManager].
 */
@BindingAdapter("data", "clickHandler", "itemViewPool", "shortViewMode")
internal fun configureContactsRecyclerView(
    recyclerView: RecyclerView,
    myProfileContactList: List<MyProfileContact>?,
    listener: ContactsAdapter.OnContactClickListener,
    itemViewPool: ContactItemViewPool,
    shortViewMode: Boolean
) {
    // A new layout manager and adapter are created on every call, so each data change replaces the
    // list's adapter instead of updating the existing one.
    recyclerView.layoutManager = MyProfileLayoutManager(recyclerView.context)
    recyclerView.adapter = ContactsAdapter(itemViewPool, listener, shortViewMode).apply {
        // The list is passed on even when it is null.
        setItems(myProfileContactList)
    }
    // The contacts list is made visible even for a null or empty list, unlike the social networks
    // list below.
    recyclerView.visibility = View.VISIBLE
}

/**
 * Функция, которая конфигурирует [RecyclerView]. Передает ему [SocialNetworksAdapter] и [LinearLayoutManager].
 */
@BindingAdapter("data", "clickHandler", "itemViewPool")
internal fun configureSocialNetworksRecyclerView(
    recyclerView: RecyclerView,
    socialNetworkList: List<ProfileSocialNetwork>?,
    listener: SocialNetworksAdapter.OnItemClickListener,
    itemViewPool: SocialNetworkItemViewPool
) {
    // A null or empty list only hides the view, and whatever adapter and layout manager were set
    // earlier stay attached.
    if (!socialNetworkList.isNullOrEmpty()) {
        val socialNetworksAdapter = SocialNetworksAdapter(itemViewPool, listener)
            .apply { setItems(socialNetworkList) }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = socialNetworksAdapter
        recyclerView.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so an empty section takes no space in the layout.
        recyclerView.visibility = View.GONE
    }
}

/**
 * Задаёт фон в зависимости от состояния ошибки.
 */
@BindingAdapter("errorBackground")
internal fun setErrorBackground(editView: EditText, error: Boolean) {
    editView.setBackgroundResource(if (error) R.drawable.my_profile_rounded_edit_text_error else R.drawable.my_profile_rounded_edit_text)
}

/**
 * Задаёт видимость EditText и автоматически запрашивает фокус.
 */
@BindingAdapter("visibilityAndFocus")
internal fun setVisibilityAndFocus(view: EditText, visible: Boolean) {
    // The view is shown before focus is requested, because Android does not give focus to a view
    // that is not visible.
    if (visible) {
        view.visibility = View.VISIBLE
        view.requestFocus()
    } else {
        // Focus is cleared before hiding, so focus is not left on a view that has been removed
        // from the layout.
        view.clearFocus()
        view.visibility = View.GONE
    }
}

/**
 * Задаёт видимость SpinnerView, в зависимости от состояния requesting.
 */
@BindingAdapter("requestSpinnerVisibility")
internal fun setRequestSpinnerVisibility(requestSpinner: SbisProgressBar, requesting: Boolean) {
    // This spinner and the button in setRequestButtonVisibility take opposite visibility for the
    // same requesting flag, and INVISIBLE keeps their space so swapping them does not shift the
    // layout.
    requestSpinner.visibility = if (requesting) View.VISIBLE else View.INVISIBLE
}

/**
 * Задаёт видимость TextView-кнопки, в зависимости от состояния requesting.
 */
@BindingAdapter("requestButtonVisibility")
internal fun setRequestButtonVisibility(retryButton: TextView, requesting: Boolean) {
    retryButton.visibility = if (requesting) View.INVISIBLE else View.VISIBLE
}

/**
 * Задаёт видимость SpinnerView, в зависимости от состояния sendCode.
 */
@BindingAdapter("codeSendSpinnerVisibility")
internal fun setCodeSendSpinnerVisibility(sendCodeSpinner: SbisProgressBar, sendCode: Boolean) {
    sendCodeSpinner.visibility = if (sendCode) View.VISIBLE else View.INVISIBLE
}

/**
 * Задает активность для View.
 */
@BindingAdapter("activeState")
internal fun View.setActiveState(active: Boolean) {
    // Inactive views stop taking clicks and are drawn at half opacity, while active ones go back
    // to full opacity.
    if (active) {
        isClickable = true
        alpha = 1f
    } else {
        isClickable = false
        alpha = .5f
    }
}

/**
 * Задает отображение правой панели.
 */
@BindingAdapter("isRightPanel1Visible")
internal fun Toolbar.bindRightPanelVisibility(isRightPanel1Visible: Boolean) {
    rightPanel1.visibility = if (isRightPanel1Visible) View.VISIBLE else View.GONE
}

/**
 * Задает для TextView текст полной либо сокращенной даты рождения.
 */
@BindingAdapter("curtailmentText")
internal fun setBirthdayCurtailmentText(curtailmentView: TextView, fullBirthdayText: Boolean) {
    // True selects the full-birthday string, and false selects the day-and-month string.
    curtailmentView.text = curtailmentView.resources.getString(
        if (fullBirthdayText) R.string.my_profile_birthday_full else R.string.my_profile_birthday_day_and_month
    )
}

/**
 * Задает для TextView дату рождения.
 */
@BindingAdapter("birthday")
internal fun setBirthdayText(birthdayView: TextView, birthday: Long?) {
    birthdayView.text = mapBirthday(birthday, birthdayView.resources)
}

/**
 * Задает для TextView текст пола.
 */
@BindingAdapter("gender")
internal fun setGenderText(genderView: TextView, gender: Gender?) {
    // The title and the mapped value are joined with one space, and only the title is bolded.
    val genderTitle = genderView.resources.getString(R.string.my_profile_gender_title)
    val genderValue = mapGender(gender, genderView.resources)
    val text = SpannableString("$genderTitle $genderValue")
    // The span covers indices 0 to title length, so for a title of length 4 it covers 0..4, which
    // leaves the space at index 4 and the value after it in the normal style.
    text.setSpan(StyleSpan(Typeface.BOLD), 0, genderTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    genderView.text = text
}

/**
 * Задает для TextView контактную информацию.
 */
@BindingAdapter("infoText")
internal fun setMineProfileContactInfo(infoView: TextView, contact: ProfileContact) {
    // Starts from the formatted contact text, and a verification glyph is appended only for
    // verified contacts.
    val formattedInfo = SpannableStringBuilder(formatContactInfo(contact))

    if (contact.verified) {
        // Non-breaking spaces on both sides of the glyph keep it on the same line as the contact
        // text.
        formattedInfo.append("\u00A0")
        // The glyph comes from a string resource and is shown as an icon through the icon typeface
        // span set below.
        formattedInfo.append(
            SpannableString(infoView.resources.getString(DesignR.string.design_mobile_icon_activity_online)).also {
                // Every span set here covers the whole glyph string from 0 to its length, so none
                // of them reaches the contact text.
                it.setSpan(
                    GravitySnapHelper(Gravity.CENTER_VERTICAL),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Gives the glyph its own pixel size, independent of the TextView's text size.
                it.setSpan(
                    AbsoluteSizeSpan(
                        infoView.resources.getDimensionPixelSize(R.dimen.my_profile_confirmation_contact_icon_size)
                    ),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Colors the glyph dark green.
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(infoView.context, DesignR.color.palette_color_dark_green1)),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                it.setSpan(
                    CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(infoView.context)),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
        formattedInfo.append("\u00A0")
    }
    infoView.text = formattedInfo
}

/**
 * Задаёт заголовок для [Toolbar].
 */
@BindingAdapter("leftTextText")
internal fun setLeftTextText(toolbar: Toolbar, titleResId: Int) {
    // The value must be a valid string resource id, because getString throws
    // Resources.NotFoundException otherwise.
    toolbar.leftText.text = toolbar.resources.getString(titleResId)
}

/**
 * Задаёт новую иконку для [Toolbar].
 */
@BindingAdapter("navigationIconState")
internal fun androidx.appcompat.widget.Toolbar.setNavigationIconState(state: MyProfileNavigationState?) {
    // A null state leaves the drawable null, which clears the navigation icon.
    val drawable = state?.let {
        IconicsDrawable(context, state.icon).apply {
            // Size, font bounds and color are applied only when the drawable has a context.
            context?.let {
                // The icon size is the X2L dimension converted to pixels for this context.
                sizePx = IconSize.X2L.getDimenPx(it)
                respectFontBounds = true
                color = IconicsColor.colorRes(state.color)
            }
        }
    }
    // The icon is assigned even when it is null, so a new state always replaces the previous icon.
    navigationIcon = drawable
}
