package ru.gardetra.sbis.wrhdoc

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Один срок ожидания для всех тестов wrhdoc. Ответы заглушек и Rx-цепочки экранов идут на своих потоках; в нагруженном
 * общем прогоне (все классы в одной JVM, рядом другие сборки) они приходят позже, чем в одиночном, и короткий местный
 * срок давал ложные падения. Ожидание кончается, как только условие выполнено, так что длинный срок успешный тест не
 * замедляет.
 */
internal const val WRH_WAIT_MS = 20_000L

/** Крутит главный цикл, пока [done] не выполнится или не выйдет [WRH_WAIT_MS]; [step] идёт после каждого круга. */
internal fun waitUntil(step: () -> Unit = {}, done: () -> Boolean) {
    val until = System.currentTimeMillis() + WRH_WAIT_MS
    while (!done() && System.currentTimeMillis() < until) {
        Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); step()
    }
}
