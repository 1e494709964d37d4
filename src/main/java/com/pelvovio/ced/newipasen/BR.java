package com.pelvovio.ced.newipasen;

/**
 * Holds data-binding field IDs. Only _all, with value 0, is declared.
 */
public class BR {
  public static final int _all = 0;
}
