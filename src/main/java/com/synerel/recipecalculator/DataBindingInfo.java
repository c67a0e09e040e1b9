/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.synerel.recipecalculator;

public class DataBindingInfo {
}
