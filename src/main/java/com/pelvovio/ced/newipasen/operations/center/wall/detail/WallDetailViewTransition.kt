/*
 * Declares the empty sealed base for wall detail view transitions.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.detail

sealed class WallDetailViewTransition
