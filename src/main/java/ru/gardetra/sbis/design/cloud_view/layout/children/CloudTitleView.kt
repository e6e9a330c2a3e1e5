package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes

/**
 * Заголовок облака (автор или получатель, тема сообщения), оформленный стилем [style].
 */
@SuppressLint("ViewConstructor", "AppCompatCustomView")
class CloudTitleView(context: Context, @StyleRes style: Int) : TextView(context, null, 0, style)
