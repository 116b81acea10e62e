// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by any registry here:
// an item that tells a multi-type adapter which layout it is shown with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type registered with BaseMultiItemQuickAdapter.addItemType. */
    int getItemType();
}
