/*
 * Sealed base holder whose recycle hook does nothing unless a subclass overrides it.
 */
package ru.gardetra.sbis.date_picker.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class DatePickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun recycle(){

    }

}
