/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.evvalin.gamebox;

public class DataBindingInfo {
}
