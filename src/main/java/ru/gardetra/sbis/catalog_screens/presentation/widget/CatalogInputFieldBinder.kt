/*
 * Data-binding adapters that make android:text two-way on CatalogInputField. setText pushes model
 * values into the view but skips equal content, which keeps the view from being reset with the
 * same text. setListener keeps one TextWatcher per view, tracked by ListenerUtil under the
 * textWatcher id, that calls onChange after each edit. getTextString then reads the value back as
 * a String.
 */
package ru.gardetra.sbis.catalog_screens.presentation.widget

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.library.baseAdapters.R as AdaptersR

import kotlin.jvm.JvmStatic

/**
 * Обработчик свойств CatalogInputField
 * для того, чтобы можно было установить Text property CatalogInputField
 */
object CatalogInputFieldBinder {

        /**
         * This returns null when the field's text is null.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text", event = "android:textAttrChanged")
        fun getTextString(view: CatalogInputField): String? {
            return view.text?.toString()
        }

        @JvmStatic
        @BindingAdapter("android:textAttrChanged")
        fun setListener(
            catalogInputField: CatalogInputField,
            listener: InverseBindingListener?
        ) {
            // trackListener stores null and returns the previous watcher, which is removed so that
            // repeated bindings do not stack watchers.
            ListenerUtil.trackListener<TextWatcher>(catalogInputField, null, AdaptersR.id.textWatcher)?.let {
                catalogInputField.inputField.removeTextChangedListener(it)
            }
            if (listener != null) {
                // Each call replaces the previous watcher. It reports after every text change, including
                // changes made by setText below.
                val watcher = object : TextWatcher {
                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        listener.onChange()
                    }
                }
                catalogInputField.inputField.addTextChangedListener(watcher)
                // The new watcher is stored so that the next call can find and remove it.
                ListenerUtil.trackListener<TextWatcher>(catalogInputField, watcher, AdaptersR.id.textWatcher)
            }
        }

        @JvmStatic
        @BindingAdapter("android:text")
        fun setText(
            view: CatalogInputField,
            text: CharSequence?
        ) {
            val old = view.text
            // The view is left alone when both values are the same instance, or when the new value
            // is null and the old one is empty; for example, null over "" counts as no change.
            if (text !== old && (text != null || old == null || old.length != 0)) {
                // Spanned text is compared with equals, so only matching text and spans skip the
                // update.
                if (text is Spanned) {
                    if (text == old) {
                        return  // No change in the spans, so don't set anything.
                    }
                } else if (!haveContentsChanged(text, old)) {
                    return  // No content changes, so don't set anything.
                }
                view.setText(text)
            }
        }

        /**
         * This compares by characters, not by type: null with null gives false, null with "" gives
         * true, and "ab" with "ac" gives true at index 1.
         */
        private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
            if (str1 == null != (str2 == null)) {
                return true
            } else if (str1 == null) {
                return false
            }
            val length = str1.length
            if (length != str2!!.length) {
                return true
            }
            for (i in 0 until length) {
                if (str1[i] != str2[i]) {
                    return true
                }
            }
            return false
        }

}
