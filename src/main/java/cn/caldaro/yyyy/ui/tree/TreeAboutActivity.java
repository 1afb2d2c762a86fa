/*
 * Shows an about screen. initData asks the presenter for about data, and its callback
 * getMineAboutData puts the version in a text view. It then decodes the URL-encoded info as UTF-8
 * and renders it with an example image as an HTML string in a WebView. The WebView's progress
 * callback drives the shared loading indicator, and the close icon removes this activity through
 * the app's activity manager.
 */
package cn.caldaro.yyyy.ui.tree;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.mvp.model.MineAboutModel;
import cn.caldaro.yyyy.mvp.presenter.MineAboutPresenter;
import cn.caldaro.yyyy.mvp.view.MineAboutView;
import cn.caldaro.yyyy.mvpbase.MvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.library.PublicLibrary.utils.AppActivityManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@Route(path = "/app/TreeAboutActivity")
public class TreeAboutActivity extends MvpActivity<MineAboutPresenter> implements MineAboutView {
    @BindView(R.id.iv_about_close)
    ImageView ivBack;
    @BindView(R.id.tv_tree_version)
    TextView tvTreeVersion;
    @BindView(R.id.webView_about_mine)
    WebView webView;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        mvpPresenter.getMineAboutData();
    }

    @OnClick({R.id.iv_about_close})
    public void onClick(View view) {
        if (view.equals(ivBack)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    @Override
    public void getMineAboutData(MineAboutModel mineAboutModel) {
        tvTreeVersion.setText(mineAboutModel.getResult().getVersion());
        String info= "";
        try {
            // Decodes percent-escapes and plus signs, so "a%20b+c" becomes "a b c"; if decoding
            // throws, info keeps its empty start value and the page shows only the image.
            info = URLDecoder.decode(mineAboutModel.getResult().getInfo(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The example field goes straight into the img src attribute, so it must be a URL or path
        // the WebView can load.
        String text = "<html><body style='margin:0 auto;width:80%; font-size:2.5em; color:white; margin-left:2em; margin-right:2em; margin-top:0em;'>" + info +
                "<p align='center';margin-left:2em; margin-right:2em;>" +
                "<img  style='width:90%; height:60%;'src='" + mineAboutModel.getResult().getExample()+"'></p></body></html>";
        // Strips one exact inline style-and-class attribute string from the decoded markup; text
        // with any other spacing or order is left as it is.
        text = text.replace("style=\"font-family: &quot;Microsoft YaHei&quot;; font-size: medium; white-space: normal;\" class=\" list-paddingleft-2\"", "");
        Log.e("输出链接", text);
        showWebView(text);
    }

    public void showWebView(String info) {
        //设置自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Transparent, so the layout background shows behind the white text.
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link tapped in the page loads inside this same WebView instead of being
                // handed to another app.
                view.loadUrl(url);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 shows the loading indicator again, so it stays up through
                // every intermediate update until the page finishes.
                if (newProgress == 100) {
                    dismissLoading();
                    // 网页加载完成
                } else {
                    showLoading();
                    // 加载中
                }
            }
        });
        // With a null base URL, relative links in the markup resolve against about:blank; the HTML
        // string is read as UTF-8 text.
        webView.loadDataWithBaseURL(null, info, "text/html", "utf-8", null);
    }


    @Override
    public int getLayoutView() {
        return R.layout.activity_tree_about;
    }

}
