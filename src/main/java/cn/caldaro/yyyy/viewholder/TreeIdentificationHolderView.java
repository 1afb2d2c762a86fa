/*
 * Banner page holder that builds a tree identification card from a layout and fills it with a
 * banner entry's picture and title. createView inflates the layout and caches the child views in
 * fields, and UpdateUI then writes into those fields, so createView must run on an instance before
 * UpdateUI.
 */
package cn.caldaro.yyyy.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.convenientbanner.holder.Holder;
import cn.caldaro.yyyy.mvp.model.HomeModel;
import cn.caldaro.yyyy.utils.GlideUtils;

public class TreeIdentificationHolderView implements Holder<HomeModel.HomeBannerModel> {
    ImageView ivTreeIdentification;
    TextView ivTreeIdentificationName,ivTreeIdentificationEnName,ivTreeIdentificationContent;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.layout_tree_identification, null);
        ivTreeIdentification = view.findViewById(R.id.iv_tree_identification);
        ivTreeIdentificationName = view.findViewById(R.id.iv_tree_identification_name);
        ivTreeIdentificationEnName = view.findViewById(R.id.iv_tree_identification_en_name);
        ivTreeIdentificationContent = view.findViewById(R.id.iv_tree_identification_content);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeModel.HomeBannerModel data) {
        // The picture comes from the entry's slideshow URL through the shared Glide helper, which
        // loads it into the cached image view.
        GlideUtils.loadDefaultPicture(context, data.getSlideshowUrl(), ivTreeIdentification);
        ivTreeIdentificationName.setText(data.getSlideshowTitle());
    }
}
