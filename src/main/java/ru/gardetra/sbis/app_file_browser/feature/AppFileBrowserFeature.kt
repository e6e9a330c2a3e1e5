package ru.gardetra.sbis.app_file_browser.feature

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Просмотр файлов приложения (журналов и других данных на устройстве).
 */
class AppFileBrowserFeature : Feature
