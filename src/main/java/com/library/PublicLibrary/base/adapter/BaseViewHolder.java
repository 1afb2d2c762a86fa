/*
 * RecyclerView holder that keeps its item view for getView, plus a position that stays -1 until
 * setPosition is called.
 */
package com.library.PublicLibrary.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private View mView;
    private int mPosition = -1;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.mView = itemView;
    }

    public View getView() {
        return mView;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }
}
