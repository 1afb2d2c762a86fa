/*
 * Covers the photo preview. Adding stores the shown picture as its part and closes; identifying
 * uploads the stored parts with the photo and opens the results. Retake reopens the camera, three
 * stored parts start identification on opening, and server or network failures toast and clear the
 * stored parts. Previews come either from a real shot or straight from preview(), with parts
 * seeded by storeParts.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import cn.caldaro.yyyy.ui.tree.TreeCameraActivity;
import cn.caldaro.yyyy.ui.tree.TreeIdentificationActivity;
import cn.caldaro.yyyy.utils.TreePicListUtils;

import com.library.PublicLibrary.retrofit.AppClient;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class PreviewTest extends AppTestBase {

    @Test
    public void addingStoresThePartAndIdentifyingUploadsAndOpensTheResults() {
        grantCameraAndStorage();
        MainActivity home = treeHome();
        click(home, R.id.tv_left_camera);
        Activity leaf = takePhoto(next(home));
        ImageView shown = leaf.findViewById(R.id.iv_tree_camera_show);
        // The picture loads after the screen opens; waiting for the drawable lets that load finish
        // before add is tapped.
        idleUntil(() -> shown.getDrawable() != null);

        click(leaf, R.id.ll_tree_add);
        // Adding a leaf sets the leaf flag to "1" and the leaf path to the preview's pic_path,
        // then closes the preview.
        assertEquals("1", TreePicListUtils.getmIsLeftStr());
        assertEquals(leaf.getIntent().getBundleExtra("bundle").getString("pic_path"), TreePicListUtils.getmLeftPicstr());
        assertTrue(leaf.isFinishing());

        // Brings the home back to the front, as after the leaf preview closed, before the bark
        // camera is tapped.
        restart(home);
        click(home, R.id.tv_bark_camera);
        Activity bark = takePhoto(next(home));
        click(bark, R.id.ll_tree_identification);
        Intent results = idleUntilStarted(bark);

        assertEquals(TreeIdentificationActivity.class.getName(), results.getComponent().getClassName());
        // Three matches come back, and the stored leaf flag and path are cleared once
        // identification completes.
        assertEquals(3, ((List<?>) results.getBundleExtra("bundle").getSerializable("tree_camera_list")).size());
        assertEquals("", TreePicListUtils.getmIsLeftStr());
        assertEquals("", TreePicListUtils.getmLeftPicstr());
        assertTrue(bark.isFinishing());
    }

    @Test
    public void retakeReopensTheCameraForTheSamePart() throws IOException {
        // Type "2" is the bark part; retake must start the camera with the same type.
        Activity preview = preview(photo("bark.jpg"), "2", 0);

        click(preview, R.id.ll_tree_retake);

        Intent camera = shadowOf(preview).getNextStartedActivity();
        assertEquals(TreeCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("2", camera.getBundleExtra("bundle").getString("type"));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void withThreePartsStoredThePhotoIsIdentifiedAtOnce() throws IOException {
        String leaf = photo("leaf.jpg");
        // Leaf, bark and fruit are stored, so a flower preview (type "4") starts identification
        // without a tap.
        storeParts(leaf, leaf, leaf, "");

        Activity preview = preview(photo("bark.jpg"), "4", 0);

        assertEquals(TreeIdentificationActivity.class.getName(), idleUntilStarted(preview).getComponent().getClassName());
    }

    @Test
    public void aFailureCodeToastsClearsTheStoredPartsAndClosesThePreview() throws IOException {
        // An empty picture file leads the identify service to answer with a failure code, which
        // the preview turns into a toast.
        File nothing = new File(app().getFilesDir(), "empty.jpg");
        nothing.createNewFile();
        storeParts(nothing.getPath(), "", "", "");
        Activity preview = preview(nothing.getPath(), "2", 0);

        click(preview, R.id.ll_tree_identification);
        idleUntil(preview::isFinishing);

        assertEquals("识别失败请重试", lastToast());
        assertEquals("", TreePicListUtils.getmIsLeftStr());
        assertEquals("", TreePicListUtils.getmLeftPicstr());
    }

    @Test
    public void anUnreachableServerToastsTheErrorAndClearsTheStoredParts() throws IOException {
        String leaf = photo("leaf.jpg");
        storeParts(leaf, leaf, "", "");
        int closedPort;
        // Port 0 lets the system pick a free port, and closing the socket at once leaves nothing
        // listening there, so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        AppClient.setApiServerUrl("http://127.0.0.1:" + closedPort + "/");
        Activity preview = preview(leaf, "3", 0);

        click(preview, R.id.ll_tree_identification);
        idleUntil(() -> lastToast() != null);

        // The error toast names the closed port, and the stored bark part is cleared, but the
        // preview stays open, unlike after a failure code.
        assertTrue(lastToast(), lastToast().contains(String.valueOf(closedPort)));
        assertEquals("", TreePicListUtils.getmIsBarkPicstr());
        assertEquals("", TreePicListUtils.getmBarkPicstr());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void theUploadHoldsLeafBarkFruitFlowerThenThePhotoWithoutSpecies() throws IOException {
        String leaf = photo("leaf.jpg");
        String bark = photo("bark.jpg");
        // Fruit is a copy of the leaf file and flower a copy of the bark file, so the order of
        // entries can be checked by content.
        storeParts(leaf, bark, leaf, bark);
        try (RecordingServer recorder = new RecordingServer()) {
            Activity preview = preview(bark, "1", 0);
            click(preview, R.id.ll_tree_identification);
            idleUntil(() -> !recorder.forms.isEmpty());

            Map<String, String> form = recorder.forms.get(0);
            // A limit of -1 keeps trailing empty entries: four stored parts, the photo, then an
            // empty entry after the last comma. For example "L,B,F,W,P," splits into six.
            String[] pictures = form.get("imgBase64").split(",", -1);
            assertEquals(6, pictures.length);
            assertEquals(base64(leaf), pictures[0]);
            assertEquals(base64(bark), pictures[1]);
            // Fruit and flower must land as different entries.
            assertNotEquals(pictures[2], pictures[3]);
            assertEquals(base64(bark), pictures[4]);
            assertEquals("", pictures[5]);
            // The tree path sends no species field, unlike the insect screen's uploads.
            assertFalse(form.containsKey("species"));
        }
    }

    /**
     * Standard Base64 with padding, the form each upload entry is compared in.
     */
    private static String base64(String path) throws IOException {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath()));
    }
}
