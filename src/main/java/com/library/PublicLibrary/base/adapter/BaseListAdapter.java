/*
 * Provides count, item and id over mList and leaves getView to subclasses. Ids are positions, so
 * an item's id changes when the list shifts.
 */
package com.library.PublicLibrary.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of T; subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;

    private List<T> mList;

    /**
     * Starts with a new, empty list.
     */
    public BaseListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, List<T> list) {
        this.mContext = context;
        // Keeps the caller's list object itself, so changes to that list show up after
        // notifyDataSetChanged.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
