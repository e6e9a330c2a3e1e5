package ru.gardetra.sbis.inout.repository.impl;

public final class R {
}
