/*
 * Base list adapter that inflates item views through data binding and stores the binding as a view
 * tag, so MVViewHolder can read it back.
 */
package com.ixdaro.livegame.base.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixdaro.livegame.R

abstract class BaseMVAdapter<T, K : MVViewHolder>(@LayoutRes layoutResId: Int, data: List<T>?) :
    BaseQuickAdapter<T, K>(layoutResId, data) {

    constructor(@LayoutRes layoutResId: Int) : this(layoutResId, null)


    override fun getItemView(@LayoutRes layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        // A layout with no data-binding wrapper gives null here, so the parent's plain inflation
        // is used and no tag is set.
        return if (null == binding) {
            super.getItemView(layoutResId, parent)
        } else binding.root.apply {
            setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        }
    }
}
