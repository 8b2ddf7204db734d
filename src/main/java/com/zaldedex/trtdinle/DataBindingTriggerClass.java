/*
 * Empty class with no members; the shown code gives it no behavior.
 */
package com.zaldedex.trtdinle;

public class DataBindingTriggerClass {
}
