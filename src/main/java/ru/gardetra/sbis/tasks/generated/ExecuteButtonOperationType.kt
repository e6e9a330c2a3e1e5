/*
 * Three operation kinds; DEFAULT is ordinal 0, CRYPTO 1, DECRYPT 2.
 */
package ru.gardetra.sbis.tasks.generated

enum class ExecuteButtonOperationType {
    DEFAULT,
    CRYPTO,
    DECRYPT;
}
