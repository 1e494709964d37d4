/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.pelvovio.ced.newipasen;

public class DataBindingTriggerClass {

}
