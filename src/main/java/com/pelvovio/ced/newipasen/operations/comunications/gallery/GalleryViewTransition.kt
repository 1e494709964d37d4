/*
 * Declares the sealed base type for gallery view transitions, which has no members.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

sealed class GalleryViewTransition {
}
