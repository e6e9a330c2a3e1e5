/*
 * Data-binding adapters that fill TextViews from nullable values and hide them with GONE when
 * there is nothing to show, so hidden views take no space in the layout. Contact icons come from
 * the iconRes extension, and social network icons from a fixed mapping here. Each adapter sets
 * visibility on every bind, because recycled bindings may keep a state from an earlier value.
 */
package ru.gardetra.sbis.employee_common.utils

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/**
 * Биндинг текста и видимости.
 * Если текст пустой или null, то устанавливает [View.GONE].
 */
@BindingAdapter("textAndVisibility")
fun setText(view: TextView, text: CharSequence?) {
    // Covers both null and "", so an empty field takes no space in the layout.
    if (text.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.text = text
        view.visibility = View.VISIBLE
    }
}

/**
 * The type's iconRes string is set as the text, and a null type or a type without an icon (OTHER)
 * hides the view.
 */
@BindingAdapter("contactIconType")
fun setContactTypeIcon(view: TextView, type: ProfileContactType?) {
    type?.iconRes?.let {
        view.setText(it)
        view.visibility = View.VISIBLE
    } ?: run {
        view.visibility = View.GONE
    }
}


/**
 * Установка иконки соцсети в зависимости от полученного типа социальной сети.
 */
@BindingAdapter("socialNetworkIconType")
fun setSocialNetworkTypeIcon(view: TextView, type: SocialNetworkType?) {
    // The view is made visible first. A null or unlisted type
    // then hides it.
    view.visibility = View.VISIBLE
    when (type) {
        SocialNetworkType.VK -> view.setText(R.string.design_mobile_icon_social_vk)
        SocialNetworkType.FACEBOOK -> view.setText(R.string.design_mobile_icon_social_facebook)
        SocialNetworkType.GOSUSLUGI -> view.setText(R.string.design_mobile_icon_social_gosuslugi)
        SocialNetworkType.GOOGLE -> view.setText(R.string.design_mobile_icon_social_google_plus)
        SocialNetworkType.ODNOKLASSNIKI -> view.setText(R.string.design_mobile_icon_social_ok)
        SocialNetworkType.YANDEX -> view.setText(R.string.design_mobile_icon_social_yandex)
        SocialNetworkType.MAILRU -> view.setText(R.string.design_mobile_icon_mail_filled)
        else -> {
            view.visibility = View.GONE
        }
    }
}

/**
 * Maps false to GONE, never INVISIBLE, so a hidden view frees its space.
 */
@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean) {
    view.visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * Устанавливает высоту [SimpleDraweeView].
 */
@BindingAdapter("layoutHeight")
fun setLayoutHeight(view: SimpleDraweeView, height: Double) {
    // The view must already have layout params, since they are changed in place and then set again
    // so the new height triggers a layout pass.
    val layoutParams = view.layoutParams
    // The value is truncated, not rounded: 120.7 gives 120 pixels.
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}
