package ru.gardetra.sbis.design.container.locator.watcher

/**
 * Якорь из нескольких областей: затемнение вырезает каждую из [areas] (прямоугольники в координатах якоря).
 */
interface AnchorWithManyAreas {
    val areas: List<Area>
}
