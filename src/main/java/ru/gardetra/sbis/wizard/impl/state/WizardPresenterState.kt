package ru.gardetra.sbis.wizard.impl.state
