/*
 * Six folder kinds; NONE is ordinal 0, REGISTRY_ROOT_FOLDER is ordinal 5.
 */
package ru.gardetra.sbis.tasks.generated

enum class FolderType {
    NONE,
    COMMON,
    SERVICE,
    TRANSFERED,
    WITH_AUTOPOSITION,
    REGISTRY_ROOT_FOLDER;
}
