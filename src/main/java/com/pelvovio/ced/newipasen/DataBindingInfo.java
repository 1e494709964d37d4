package com.pelvovio.ced.newipasen;

/**
 * An empty class with no fields or methods declared.
 */
public class DataBindingInfo {
}
