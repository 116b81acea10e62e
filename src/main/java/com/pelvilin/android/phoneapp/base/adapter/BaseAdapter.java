/*
 * Keeps this adapter's own list of items for a RecyclerView. Each row's holder wraps the binding
 * the subclass inflates in initBind, and bindData fills it with the item at that row's position.
 * Every mutator changes the list first and then sends the matching change notice. Replacing,
 * appending a list and clearing refresh the whole view, while inserting, updating or removing one
 * item notifies only that position. getVmList hands out the live list, so edits made through it
 * are not announced to the view.
 */
package com.pelvilin.android.phoneapp.base.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<V> extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {
    /**
     * Owned by the adapter: setList and setData copy the caller's items in rather than keeping the
     * caller's list.
     */
    private List<V> vmList = new ArrayList<>();

    public void setList(List<V> vmList) {
        this.vmList.clear();
        this.vmList.addAll(vmList);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(initBind(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        // The holder's binding comes from initBind for this view type, so bindData receives the
        // matching binding and the item at the same index the count reports.
        bindData(holder, vmList.get(position));
    }

    /**
     * 初始化
     *
     * @param parent
     * @param viewType
     * @return
     */
    protected abstract ViewDataBinding initBind(ViewGroup parent, int viewType);

    /**
     * 绑定数据
     * @param holder
     * @param vm
     */
    protected abstract void bindData(BindingViewHolder<ViewDataBinding> holder, V vm);

    @Override
    public int getItemCount() {
        return vmList.size();
    }

    /**
     * 设置数据
     *
     * @param vmList
     */
    public void setData(List<V> vmList) {
        this.vmList.clear();
        this.vmList.addAll(vmList);
        notifyDataSetChanged();
    }

    /**
     * 添加数据到尾部
     *
     * @param vmList
     */
    public void addData(List<V> vmList) {
        this.vmList.addAll(vmList);
        notifyDataSetChanged();
    }

    /**
     * 添加数据到尾部
     *
     * @param vm
     */
    public void addData(V vm) {
        this.vmList.add(vm);
        // After appending, the new item's index is size - 1; for example, a list of 3 grows to 4
        // and position 3 is announced.
        notifyItemInserted(this.vmList.size() - 1);
    }

    /**
     * 添加数据到固定位置
     *
     * @param vm
     * @param location
     */
    public void addData(V vm, int location) {
        // location must lie between 0 and the current size, or the list throws
        // IndexOutOfBoundsException before any notice is sent.
        this.vmList.add(location, vm);
        notifyItemInserted(location);
    }

    /**
     * 更新数据
     *
     * @param vm
     */
    public void updateData(V vm) {
        // The position is found with equals, so only the first matching item is refreshed.
        notifyItemChanged(this.vmList.indexOf(vm));
    }

    /**
     * 移除数据
     *
     * @param vm
     */
    public void removeData(V vm) {
        // indexOf gives -1 when the item is absent, and ArrayList.remove(-1) then throws before
        // the view is notified.
        int index = this.vmList.indexOf(vm);
        this.vmList.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        vmList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     *
     * @return
     */
    public List<V> getVmList() {
        return vmList;
    }

    /**
     * 获取索引位置的数据
     *
     * @param index
     * @return
     */
    public V getIndexViewModel(int index) {
        // Out-of-range indexes yield null instead of throwing; with 5 items, index 5 or -1 returns
        // null.
        if (index >= 0 && index < vmList.size()) {
            return vmList.get(index);
        } else {
            return null;
        }
    }
}
