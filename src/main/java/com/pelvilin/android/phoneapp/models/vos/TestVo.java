package com.pelvilin.android.phoneapp.models.vos;

import java.io.Serializable;

/**
 * Item of the test topic list; callers use it only as a type argument.
 */
public class TestVo implements Serializable {
}
