package ru.gardetra.sbis.date_picker

/**
 * Отметки месяцев календаря, которые даёт вызывающий модуль (окно работает и без них).
 */
interface MonthMarkersRepository
