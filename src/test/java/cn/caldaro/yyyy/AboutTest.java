/*
 * Robolectric test of the about screen. From the home screen it clicks the top-right button and
 * waits until the version text arrives from the test server. It then checks the version, the HTML
 * loaded into the WebView, and that the close button finishes the screen.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

public class AboutTest extends AppTestBase {

    @Test
    public void theAboutScreenShowsTheServersVersionAndPageAndCloses() {
        MainActivity home = treeHome();
        click(home, R.id.iv_tree_right);
        Activity about = next(home);
        TextView version = about.findViewById(R.id.tv_tree_version);

        // The version arrives asynchronously, so the test idles until the text is set.
        idleUntil(() -> version.getText().length() > 0);

        assertEquals("1.0.0", version.getText().toString());
        String page = shadowOf((WebView) about.findViewById(R.id.webView_about_mine)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<p>拍下叶片"));
        // The picture's src must point at the test server's absolute URL.
        assertTrue(page, page.contains("src='" + server.url() + "yysm/pic/ginkgo.png'"));
        click(about, R.id.iv_about_close);
        assertTrue(about.isFinishing());
    }
}
