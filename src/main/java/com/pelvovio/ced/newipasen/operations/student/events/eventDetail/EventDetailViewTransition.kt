/*
 * Declares an empty class with only an explicit no-argument constructor and no state or behaviour.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

class EventDetailViewTransition {
    constructor()

}
