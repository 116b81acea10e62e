/*
 * Click-handling contract: a presenter is a View.OnClickListener taking a nullable view.
 */
package com.pelvilin.android.phoneapp.business.common

import android.view.View

interface Presenter : View.OnClickListener {
    override fun onClick(v: View?)
}
