/*
 * Three item kinds: NORMAL, GROUP and LOAD_MORE, at ordinals 0 to 2.
 */
package ru.gardetra.sbis.tasks.generated

enum class GroupItemType {
    NORMAL,
    GROUP,
    LOAD_MORE;
}
