package ru.gardetra.sbis.person_card.viewmodel

import java.io.Serializable

/**
 * Данные об опыте работы в разных компаниях.
 *
 * @property prefix        Префикс в строке опыта работы
 * @property period        Период работы
 *
 * @property isFired       Уволен из компании
 *
 * */
data class Experience(
    val prefix: CharSequence,
    val period: CharSequence,
    val isFired: Boolean
) : Serializable
