/*
 * Declares one empty public class and suppresses its unused-code warning.
 */
package com.brasano.btnshipping;

@SuppressWarnings("unused")
public class DataBindingTriggerClass { }
