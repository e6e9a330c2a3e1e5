package ru.gardetra.sbis.common.util

import androidx.fragment.app.FragmentManager

/**
 * Есть ли фрагмент с тегом [tag], в том числе добавленный транзакцией, которая ещё не выполнена.
 */
fun FragmentManager.hasFragmentOrPendingTransaction(tag: String): Boolean {
    if (findFragmentByTag(tag) != null) return true
    // Фрагмент из невыполненной транзакции найдётся только после её выполнения.
    return runCatching { executePendingTransactions() }.isSuccess && findFragmentByTag(tag) != null
}
