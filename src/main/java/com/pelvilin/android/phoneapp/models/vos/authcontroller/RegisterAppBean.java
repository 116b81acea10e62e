/*
 * Declares no members, so it carries exactly what LoginAppBean defines.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

public class RegisterAppBean extends LoginAppBean {
}
