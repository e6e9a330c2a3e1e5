package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes

/**
 * Дата или время сообщения в облаке, оформленные стилем [style].
 */
@SuppressLint("ViewConstructor", "AppCompatCustomView")
class CloudDateTimeView(context: Context, @StyleRes style: Int) : TextView(context, null, 0, style)
