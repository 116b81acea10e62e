/*
 * Declares an empty class with no fields, methods or mapping.
 */
package com.pelvanex.baselib.model.bean.home;

public class PopularLessonFeed {
}
