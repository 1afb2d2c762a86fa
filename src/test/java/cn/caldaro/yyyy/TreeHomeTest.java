/*
 * Drives the tree screen, MainActivity, through AppTestBase helpers and Robolectric shadows, and
 * checks the order of its parts. The leaf must be photographed first, a part already stored is
 * refused with a toast, and each open part starts TreeCameraActivity with its type. Parts are
 * stored with storeParts, and the screen is restarted before its buttons are checked by background
 * mipmap and text colour. An album pick sends the picture for identification: success opens
 * TreeIdentificationActivity, and a failing or unreachable server puts the screen back to its
 * leaf-first state.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;
import cn.caldaro.yyyy.ui.tree.TreeAboutActivity;
import cn.caldaro.yyyy.ui.tree.TreeCameraActivity;
import cn.caldaro.yyyy.ui.tree.TreeIdentificationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

public class TreeHomeTest extends AppTestBase {

    @Test
    public void theLeafComesFirstThenEachPartOpensTheCameraWithItsType() throws IOException {
        grantCameraAndStorage();
        MainActivity home = treeHome();

        click(home, R.id.tv_bark_camera);
        assertEquals("请先拍摄叶片", lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // On a fresh screen the leaf opens the camera with type "1"; bark, fruit and flower use
        // "2", "3" and "4" below.
        assertCamera(home, R.id.tv_left_camera, "1");

        storeParts(photo("leaf.jpg"), "", "", "");
        restart(home);
        // A stored leaf shows its un_ mipmap with grey text, and bark, now open, shows its normal
        // mipmap with white text.
        assertBackground(home, R.id.tv_left_camera, R.mipmap.home_un_leaf_camera, "#8B8B8B");
        assertBackground(home, R.id.tv_bark_camera, R.mipmap.home_ark_camera, "#FFFFFF");
        click(home, R.id.tv_left_camera);
        assertEquals("已经拍摄过了", lastToast());
        assertCamera(home, R.id.tv_bark_camera, "2");
        assertCamera(home, R.id.tv_fruit_camera, "3");
        assertCamera(home, R.id.tv_flower_camera, "4");

        click(home, R.id.iv_tree_right);
        assertEquals(TreeAboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.iv_tree_back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void fruitAndFlowerWaitForTheLeafAndStoredPartsAreRefused() throws IOException {
        MainActivity home = treeHome();
        assertBackground(home, R.id.tv_fruit_camera, R.mipmap.home_un_fruit_camera, "#8B8B8B");
        assertBackground(home, R.id.tv_flower_camera, R.mipmap.tv_un_fruit_camera, "#8B8B8B");
        for (int part : new int[]{R.id.tv_fruit_camera, R.id.tv_flower_camera}) {
            click(home, part);
            assertEquals("请先拍摄叶片", lastToast());
        }

        String leaf = photo("leaf.jpg");
        // Storing the same picture for all four parts makes every part count as taken, so each
        // click below is refused and no activity is started.
        storeParts(leaf, leaf, leaf, leaf);
        restart(home);
        assertBackground(home, R.id.tv_bark_camera, R.mipmap.home_un_ark_camera, "#8B8B8B");
        for (int part : new int[]{R.id.tv_bark_camera, R.id.tv_fruit_camera, R.id.tv_flower_camera}) {
            click(home, part);
            assertEquals("已经拍摄过了", lastToast());
        }
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void anAlbumPictureIsUploadedAndTheResultsOpen() throws IOException {
        grantCameraAndStorage();
        albumPhoto("leaf.jpg");
        MainActivity home = treeHome();

        click(home, R.id.tv_album_camera);
        pickFirstPicture();

        // The started intent carries the matches in its "bundle" extra under tree_camera_list;
        // three are expected, and the classify of the first must be one of TREES.
        Intent results = idleUntilStarted(home);
        assertEquals(TreeIdentificationActivity.class.getName(), results.getComponent().getClassName());
        List<?> matches = (List<?>) results.getBundleExtra("bundle").getSerializable("tree_camera_list");
        assertEquals(3, matches.size());
        assertTrue(TREES.contains(((TreeCameraShowModel.TreeCameraShowItem) matches.get(0)).getClassify()));
    }

    @Test
    public void aFailedOrUnreachableIdentificationStartsTheTreeScreenOver() throws IOException {
        grantCameraAndStorage();
        albumPhoto("leaf.jpg");
        MainActivity home = treeHome();
        try (RecordingServer failing = new RecordingServer()) {
            identifyWithTheLeafStored(home);
            assertEquals("识别失败请重试", lastToast());
            assertStartedOver(home);
        }

        identifyWithTheLeafStored(home);
        assertTrue(lastToast(), lastToast().contains("127.0.0.1"));
        assertStartedOver(home);
    }

    /**
     * Stores a leaf and restarts, then resets the toasts so that the idle loop waits for the toast
     * of this identification rather than stopping at once on an earlier one.
     */
    private void identifyWithTheLeafStored(MainActivity home) throws IOException {
        storeParts(photo("leaf.jpg"), "", "", "");
        restart(home);
        ShadowToast.reset();
        click(home, R.id.tv_album_camera);
        pickFirstPicture();
        idleUntil(() -> lastToast() != null);
    }

    /**
     * Started over means the leaf shows as untaken with white text and bark is refused again with
     * the leaf-first toast.
     */
    private static void assertStartedOver(MainActivity home) {
        assertBackground(home, R.id.tv_left_camera, R.mipmap.home_leaf_camera, "#FFFFFF");
        click(home, R.id.tv_bark_camera);
        assertEquals("请先拍摄叶片", lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPickPastMaxSizeIsRefusedWithAToast() throws IOException {
        grantCameraAndStorage();
        albumPhoto("leaf.jpg");
        albumPhoto("bark.jpg");
        MainActivity home = treeHome();

        click(home, R.id.tv_album_camera);
        // The gallery is the latest dialog shown, with two pictures listed; a limit of one means
        // the second check is undone and the first stays checked.
        AlertDialog gallery = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(gallery.getListView()).performItemClick(0);
        shadowOf(gallery.getListView()).performItemClick(1);

        assertEquals("最多只能选择1张图片", lastToast());
        assertTrue(gallery.getListView().isItemChecked(0));
        assertFalse(gallery.getListView().isItemChecked(1));
    }

    /**
     * Clicks a part and checks that the next started activity is TreeCameraActivity with the given
     * type in its "bundle" extra.
     */
    private void assertCamera(MainActivity home, int part, String type) {
        click(home, part);
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(TreeCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(type, camera.getBundleExtra("bundle").getString("type"));
    }

    /**
     * Compares the resource the button's background was created from, and its current text colour,
     * with the expected ones.
     */
    private static void assertBackground(MainActivity home, int part, int mipmap, String textColor) {
        TextView button = home.findViewById(part);
        assertEquals(mipmap, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor(textColor), button.getCurrentTextColor());
    }
}
