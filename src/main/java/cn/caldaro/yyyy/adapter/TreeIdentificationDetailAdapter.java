/*
 * Fills a list with one row per entry of othersBeanList, showing each entry's title and
 * description after URL-decoding them as UTF-8. getView reads only the list field set by the
 * two-argument constructor, so the one-argument form leaves that field null.
 */
package cn.caldaro.yyyy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.mvp.model.TreeIdentificationDetailModel;

import com.library.PublicLibrary.base.adapter.BaseListAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class TreeIdentificationDetailAdapter extends BaseListAdapter<TreeIdentificationDetailModel.OthersBean> {
    List<TreeIdentificationDetailModel.OthersBean> othersBeanList;
    public TreeIdentificationDetailAdapter(Context context) {
        super(context);

    }

    public TreeIdentificationDetailAdapter(Context context, List<TreeIdentificationDetailModel.OthersBean> othersBeanList) {
        super(context, othersBeanList);
        this.othersBeanList=othersBeanList;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and does not reuse the passed-in view.
        View    itemView = View.inflate(mContext, R.layout.item_tree_identification, null);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_tree_content = itemView.findViewById(R.id.tv_tree_content);
        tv_title.setText(getUrlDecoder(othersBeanList.get(i).getTitle()));
        tv_tree_content.setText(getUrlDecoder(othersBeanList.get(i).getDesc()));
        return itemView;
    }
    /**
     * Turns percent escapes and '+' into characters, e.g. "Pine%20tree+bark" becomes "Pine tree
     * bark"; returns an empty string if the charset is rejected, while a malformed escape such as
     * "%zz" throws IllegalArgumentException, which is not caught here and leaves getView.
     */
    private  String getUrlDecoder(String getUrl){
        String str_url="";
        try {
            str_url= URLDecoder.decode(getUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return  str_url;
    }
}
