package ru.gardetra.sbis.design.selection

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Строки списка экрана выбора после разметки списка 600x1600. */
fun selectorRows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 600, 1600)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Заголовки строк списка выбора; страницы приходят с фоновых потоков списка (контроллер нельзя звать из главного). */
fun selectorTitles(list: RecyclerView): List<String> {
    repeat(10) { Thread.sleep(30); idleMain(); selectorRows(list) }
    return selectorRows(list).map { it.findViewById<TextView>(R.id.title).text.toString() }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
