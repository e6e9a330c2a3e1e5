package ru.gardetra.sbis.calendar_decl.calendar.events

/** Навигация экранов календаря, которую задаёт хост. */
interface CalendarCustomisedRouter
