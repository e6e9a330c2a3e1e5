package ru.gardetra.sbis.design.profile.person

import android.view.View
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** Показать [data] в [view] или скрыть её, если данных нет. */
fun setDataOrGone(view: PersonImageView, data: PhotoData?) {
    view.visibility = if (data == null) View.GONE else View.VISIBLE
    view.setData(data)
}
