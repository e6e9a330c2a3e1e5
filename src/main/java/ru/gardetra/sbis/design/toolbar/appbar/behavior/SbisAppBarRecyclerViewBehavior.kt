package ru.gardetra.sbis.design.toolbar.appbar.behavior
