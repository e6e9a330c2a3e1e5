package ru.gardetra.sbis.design.media_player.proximity
