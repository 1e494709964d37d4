/*
 * Combines MessageStColors and CardStColors into one immutable object and holds no Color fields of
 * its own.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

class SurfaceStColors (
    val message: MessageStColors,
    val card: CardStColors
)
