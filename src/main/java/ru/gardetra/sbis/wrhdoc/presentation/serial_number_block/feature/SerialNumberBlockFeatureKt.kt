/*
 * Defines a shared default as a Pair of 200 and TimeUnit.MILLISECONDS.
 */
@file:JvmName("SerialNumberBlockFeatureKt")

package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature

import java.util.concurrent.TimeUnit

val DEFAULT_TIMEOUT_BETWEEN_EMIT_STATE = 200L to TimeUnit.MILLISECONDS
