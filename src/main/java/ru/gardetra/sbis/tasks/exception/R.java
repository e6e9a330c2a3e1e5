package ru.gardetra.sbis.tasks.exception;

public final class R {}
