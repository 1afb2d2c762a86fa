package cn.caldaro.yyyy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /**
     * Loads a picture from a URL or a file path into the view.
     */
    public static void loadDefaultPicture(Context context, String urlOrPath, ImageView imageView) {
        Glide.with(context).load(urlOrPath).into(imageView);
    }
}
