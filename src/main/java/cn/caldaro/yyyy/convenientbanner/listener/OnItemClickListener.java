/*
 * Callback that receives the index of a clicked item.
 */
package cn.caldaro.yyyy.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
