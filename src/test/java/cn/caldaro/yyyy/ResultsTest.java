/*
 * Checks the results screen reached by identifying a preview. Its three rows and the card pager
 * show the returned matches, with names and info URL-decoded and each rate as text and progress.
 * Like and unlike respond, back closes, and tapping a card opens that match's detail with its
 * taxonomy, related entries and picture. The helpers read the match list from the intent extras
 * and read text views.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel.TreeCameraShowItem;

import org.junit.Test;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

public class ResultsTest extends AppTestBase {

    /**
     * One row per match: name view, rate text view and progress bar, for the first three matches
     * in list order.
     */
    private static final int[][] ROWS = {
            {R.id.tv_one_name, R.id.tv_one_number, R.id.pro_one_progress},
            {R.id.tv_two_name, R.id.tv_two_number, R.id.pro_two_progress},
            {R.id.tv_three_name, R.id.tv_three_number, R.id.pro_three_progress}};

    @Test
    public void rowsAndCardsShowTheDecodedMatchesAndLikeAndUnlikeRespond() throws IOException {
        Activity results = results();
        List<TreeCameraShowItem> matches = matches(results);

        for (int i = 0; i < 3; i++) {
            assertEquals(decoded(matches.get(i).getName()), text(results, ROWS[i][0]));
            // The rate shows as a number with a percent sign and also sets the bar; a rate of 87
            // reads "87%" with progress 87.
            assertEquals(matches.get(i).getRate() + "%", text(results, ROWS[i][1]));
            assertEquals(matches.get(i).getRate(), ((ProgressBar) results.findViewById(ROWS[i][2])).getProgress());
        }
        ViewPager pager = results.findViewById(R.id.home_tree_convenient_banner);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager's first child is taken as the first match's card; tapping a card relies on the
        // same child order.
        View card = pager.getChildAt(0);
        assertEquals(decoded(matches.get(0).getName()), text(card, R.id.iv_tree_identification_name));
        assertEquals(matches.get(0).getLearnName(), text(card, R.id.iv_tree_identification_en_name));
        assertEquals(decoded(matches.get(0).getInfo()), text(card, R.id.iv_tree_identification_content));
        ImageView picture = card.findViewById(R.id.iv_tree_identification);
        // The card picture loads asynchronously, so the test idles until a drawable is set.
        idleUntil(() -> picture.getDrawable() != null);

        click(results, R.id.tv_tree_like);
        assertEquals("点赞成功", lastToast());
        TextView like = results.findViewById(R.id.tv_tree_like);
        // After a like, the left compound drawable switches to the liked icon resource.
        assertEquals(R.mipmap.tree_is_like_identification, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
        click(results, R.id.tv_tree_unlike);
        assertTrue(results.isFinishing());
        // Unlike already finished the first screen, so the same intent is launched again to check
        // the back button.
        Activity again = launch(results.getIntent());
        click(again, R.id.iv_tree_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void tappingACardOpensTheDetailOfItsMatch() throws IOException {
        Activity results = results();
        TreeCameraShowItem second = matches(results).get(1);
        ViewPager pager = results.findViewById(R.id.home_tree_convenient_banner);

        tap(pager.getChildAt(1).findViewById(R.id.cardView));
        Activity detail = next(results);

        assertEquals(second.getClassify(), detail.getIntent().getBundleExtra("bundle").getString("classify"));
        // The detail fills its names asynchronously after opening, so the test waits until the
        // name view has text.
        idleUntil(() -> text(detail, R.id.tv_tree_cn_name).length() > 0);
        assertEquals(decoded(second.getName()), text(detail, R.id.tv_tree_cn_name));
        // Each rank view must end with its rank suffix, paired by index with rankViews.
        String[] ranks = {"门", "纲", "目", "科", "属"};
        int[] rankViews = {R.id.tv_tree_zong_men, R.id.tv_tree_gang, R.id.tv_tree_mu, R.id.tv_tree_ke, R.id.tv_tree_shu};
        for (int i = 0; i < ranks.length; i++) {
            assertTrue(text(detail, rankViews[i]).endsWith(ranks[i]));
        }
        assertNotEquals("", text(detail, R.id.tv_tree_zhong));
        ListView others = detail.findViewById(R.id.list_content);
        View other = others.getAdapter().getView(0, null, others);
        // The first row of the related list is built straight from the adapter, and its title must
        // be one or more Han characters.
        assertTrue(text(other, R.id.tv_title).matches("\\p{IsHan}+"));
        ImageView picture = detail.findViewById(R.id.iv_tree_pic);
        idleUntil(() -> picture.getDrawable() != null);
    }

    private Activity results() throws IOException {
        Activity preview = preview(photo("leaf.jpg"), "1", 0);
        click(preview, R.id.ll_tree_identification);
        // Waits until the preview starts the results screen, then brings it up with next.
        idleUntilStarted(preview);
        return next(preview);
    }

    @SuppressWarnings("unchecked")
    private static List<TreeCameraShowItem> matches(Activity results) {
        return (List<TreeCameraShowItem>) results.getIntent().getBundleExtra("bundle").getSerializable("tree_camera_list");
    }

    /**
     * Decodes as UTF-8 and asserts the text changed, so a value the server did not URL-encode
     * fails here.
     */
    private static String decoded(String text) throws IOException {
        String decoded = URLDecoder.decode(text, "utf-8");
        assertNotEquals("the server sends it URL-encoded", text, decoded);
        return decoded;
    }

    /**
     * The cast throws if the id does not belong to a TextView; the View overload below works the
     * same way inside a card or row.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
