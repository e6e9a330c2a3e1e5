package ru.gardetra.sbis.mvi_extension.router.buffer

import java.util.Deque

/**
 * Очередь отложенных команд навигации.
 */
public interface Buffer<T> : Deque<T>
