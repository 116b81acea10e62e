/*
 * Declares an annotation for classes, kept at run time so reflection can read it, with one boolean
 * flag that defaults to false.
 */
package com.ixdaro.livegame.eval.singsong;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GsonExclude {
    boolean needExcude() default false;
}
