/*
 * Declares an empty class with no fields or methods.
 */
package com.evvalin.gamebox.domain;

public class testResult {
}
