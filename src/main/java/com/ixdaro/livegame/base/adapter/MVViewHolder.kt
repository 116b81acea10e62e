/*
 * Returns the binding the adapters tagged on the item view; reading it on a view inflated without
 * binding throws on the cast.
 */
package com.ixdaro.livegame.base.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder
import com.ixdaro.livegame.R

open class MVViewHolder(view: View) : BaseViewHolder(view) {

    val binding: ViewDataBinding
        get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
}
