package com.chad.library.adapter.base.entity;

/** Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: a row with its own type. */
public interface MultiItemEntity {
    int getItemType();
}
