package ru.gardetra.sbis.tasks.repository.impl;

public final class R {
}
