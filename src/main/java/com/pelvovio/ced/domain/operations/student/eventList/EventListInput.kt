/*
 * Input for the event list lookup, holding the initdate string given to the repository.
 */
package com.pelvovio.ced.domain.operations.student.eventList

data class EventListInput(val initdate:String)
