/*
 * Marks fields with a runtime-visible annotation that carries an optional name, empty by default,
 * so reflection can read it.
 */
package com.brasano.btnshipping.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidatorMapping {
    String name() default "";
}
