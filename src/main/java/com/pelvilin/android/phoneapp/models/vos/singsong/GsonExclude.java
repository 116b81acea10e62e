/*
 * Marker annotation for classes, interfaces and enums, kept at runtime so reflection can read its
 * single boolean flag, which defaults to false.
 */
package com.pelvilin.android.phoneapp.models.vos.singsong;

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
