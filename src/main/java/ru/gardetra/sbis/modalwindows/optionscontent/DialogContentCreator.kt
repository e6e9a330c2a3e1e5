package ru.gardetra.sbis.modalwindows.optionscontent

import android.os.Parcel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Сохраняемый создатель контента диалога с тегом [tag]; наследники пишут свои поля перед тегом
 * и вызывают [writeToParcel] базового класса последним.
 */
abstract class DialogContentCreator(val tag: String?) : ContentCreatorParcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
    }

    override fun describeContents(): Int = 0
}
