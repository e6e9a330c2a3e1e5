package ru.gardetra.sbis.login.common.host.domain.datastructures

/**
 * Типы контуров для авторизации
 */
enum class HostType {
    /**
     * Declaration order sets each value's ordinal, so reordering changes ordinal() and compareTo
     * results.
     */
    DEV, PRETEST, TEST, FIX, RC, PROD, CUSTOM, MYSBIS;
}
