package ru.gardetra.sbis.date_picker.free

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис окна выбора даты: выходные дни периода и история выбранных периодов по ключу ([DatePickerRepository]).
 */
interface DatePickerService : DatePickerRepository, Feature
