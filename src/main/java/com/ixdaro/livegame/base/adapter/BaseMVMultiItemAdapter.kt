/*
 * Multi-item counterpart of BaseMVAdapter: whatever layout is requested for a row is inflated via
 * data binding when possible, or plainly otherwise. When a binding exists, it is tagged on the
 * root view.
 */
package com.ixdaro.livegame.base.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixdaro.livegame.R

abstract class BaseMVMultiItemAdapter<T : MultiItemEntity, K : MVViewHolder>(data: MutableList<T>?) :
    BaseMultiItemQuickAdapter<T, K>(data) {

    constructor() : this(null)


    override fun getItemView(@LayoutRes layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        return if (null == binding) {
            super.getItemView(layoutResId, parent)
        } else binding.root.apply {
            // The tag key must match the one MVViewHolder.binding reads, or the holder cannot find
            // the binding.
            setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        }
    }
}
