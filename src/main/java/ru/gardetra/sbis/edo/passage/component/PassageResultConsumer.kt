package ru.gardetra.sbis.edo.passage.component

import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.edo.passage.decl.Passage
import ru.gardetra.sbis.edo.passage.decl.PassageFailReason

/**
 * Интерфейс потребителя результата согласования.
 */
internal interface PassageResultConsumer {

    /**
     * Действие после успешного согласования
     */
    fun onPassageCompleted(passage: Passage?, comment: String?)

    /**
     * Действие после неудачного согласования
     */
    fun onPassageFailed(reason: PassageFailReason)

    /**
     * Действие после отмены согласования
     */
    fun onPassageCancelled()

    /**
     * Провайдер для создания [PassageResultConsumer]
     */
    interface Provider: Parcelable {

        /**
         * @return подготовленный потребитель результата
         */
        fun getResultConsumer(fragment: Fragment): PassageResultConsumer
    }
}
