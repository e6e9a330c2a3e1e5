/*
 * Binds a MobileHint to a TextView through the mobileHintTextData data-binding attribute. A null
 * value hides the view. Each of the three hint objects makes the view visible and sets its own
 * string and colour.
 */
@file:JvmName("MobileHintKt")

package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.e_signatures.R

/**
 * Подсказка об установке сертификата на текущем/другом мобильном устройстве.
 */
@BindingAdapter("mobileHintTextData")
fun setMobileHintTextData(textView: TextView, textData: MobileHint?) {
    // Every non-null branch sets VISIBLE because an earlier null binding leaves the view GONE. The
    // == checks match these singleton objects.
    when {
        textData == null -> textView.visibility = View.GONE

        textData == MobileHint.AnotherDeviceTextData -> {
            textView.visibility = View.VISIBLE
            textView.setText(R.string.esigns_certificates_register_certificate_info_on_another_device)
            textView.setTextColor(ContextCompat.getColor(textView.context, ru.gardetra.sbis.design.R.color.text_color_black_3))
        }

        textData == MobileHint.CurrentDeviceTextData -> {
            textView.visibility = View.VISIBLE
            textView.setText(R.string.esigns_certificates_register_certificate_info_on_this_device)
            textView.setTextColor(ContextCompat.getColor(textView.context, ru.gardetra.sbis.design.R.color.text_color_black_3))
        }

        // The error hint is drawn in the red palette colour instead of the grey used by both
        // device hints.
        textData == MobileHint.ErrorTextData -> {
            textView.visibility = View.VISIBLE
            textView.setText(R.string.esigns_certificates_register_certificate_info_must_be_here_but_no)
            textView.setTextColor(ContextCompat.getColor(textView.context, ru.gardetra.sbis.design.R.color.palette_color_red1))
        }
    }
}
