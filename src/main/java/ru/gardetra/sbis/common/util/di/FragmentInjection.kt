package ru.gardetra.sbis.common.util.di

import androidx.fragment.app.Fragment

/**
 * Инъекция фрагмента, выполняемая при вызове [FragmentInjector.inject].
 */
fun Fragment.withInjection(injection: () -> Unit): FragmentInjector = FragmentInjector(this, injection)
