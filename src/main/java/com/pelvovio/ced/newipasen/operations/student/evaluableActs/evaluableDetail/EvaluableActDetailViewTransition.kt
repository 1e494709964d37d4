/*
 * View transition type parameter for the detail screen's BaseViewModel.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

sealed class EvaluableActDetailViewTransition
