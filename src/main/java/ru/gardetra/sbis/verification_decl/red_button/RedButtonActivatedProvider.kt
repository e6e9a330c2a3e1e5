package ru.gardetra.sbis.verification_decl.red_button

import io.reactivex.Single
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Включена ли «красная кнопка»: режим, в котором скрыты данные.
 */
interface RedButtonActivatedProvider : Feature {

    fun isRedButtonActivated(): Single<Boolean>
}
