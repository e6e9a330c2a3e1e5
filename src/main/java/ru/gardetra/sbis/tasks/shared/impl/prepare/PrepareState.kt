package ru.gardetra.sbis.tasks.shared.impl.prepare

import android.os.Parcelable
import ru.gardetra.sbis.tasks.shared.impl.vm.Fail
import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/** Сосотояние подготовки вью модели. */
internal sealed interface PrepareState {

    /** Идет загрузка. */
    object Progress : PrepareState

    /** Загрузка данных успешно завершена. */
    class Done<T : Parcelable>(
        val data: T
    ) : Success(), PrepareState

    /** Ошибка загрузки. */
    class Error(
        val message: String
    ) : Fail(), PrepareState

}
