/*
 * Covers the insect screen: a camera shot or an album picture is sent for identification, and the
 * first match must be one of INSECTS. Uploads from this screen carry species 1, and a granted
 * take-photo request opens the camera. The helpers open the insect screen from the launcher and
 * read the top match's classify from the results intent.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel.TreeCameraShowItem;
import cn.caldaro.yyyy.ui.InsectIdentifyActivity;
import cn.caldaro.yyyy.ui.tree.TreeCameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

public class InsectTest extends AppTestBase {

    @Test
    public void aPhotoFromTheInsectScreenIsIdentifiedAsAnInsect() {
        grantCameraAndStorage();
        Activity insect = insectScreen();
        click(insect, R.id.take_photo);
        Activity camera = next(insect);
        // The camera learns it was opened from the insect screen through one = 1 in its bundle.
        assertEquals(1, camera.getIntent().getBundleExtra("bundle").getInt("one"));

        Activity preview = takePhoto(camera);
        // The add button is hidden on an insect preview, leaving only identification.
        assertEquals(View.GONE, preview.findViewById(R.id.ll_tree_add).getVisibility());
        click(preview, R.id.ll_tree_identification);

        assertTrue(INSECTS.contains(firstMatch(idleUntilStarted(preview))));
    }

    @Test
    public void anAlbumPictureIsIdentifiedAsAnInsectAndBackCloses() throws IOException {
        grantCameraAndStorage();
        // The picture goes into the shared Pictures folder before the screen opens, so the gallery
        // dialog has it to pick.
        albumPhoto("bark.jpg");
        Activity insect = insectScreen();

        click(insect, R.id.selector_photo);
        pickFirstPicture();

        assertTrue(INSECTS.contains(firstMatch(idleUntilStarted(insect))));
        click(insect, R.id.iv_tree_back);
        assertTrue(insect.isFinishing());
    }

    @Test
    public void uploadsGoWithSpecies1FromTheInsectScreenOnlyAndAlbumPicturesFirst() throws IOException {
        grantCameraAndStorage();
        String album = albumPhoto("bark.jpg");
        // A stored leaf part shows that insect uploads leave it out while the later tree album
        // upload includes it.
        storeParts(photo("leaf.jpg"), "", "", "");
        try (RecordingServer recorder = new RecordingServer()) {
            click(insectScreen(), R.id.selector_photo);
            pickFirstPicture();
            // Waiting for a toast lets the failure answer from RecordingServer arrive before the
            // next screen is opened.
            idleUntil(() -> lastToast() != null);
            // Opens a preview as the insect camera would, with one = 1 and no type.
            Activity preview = preview(album, null, 1);
            click(preview, R.id.ll_tree_identification);
            idleUntil(preview::isFinishing);
            // Parts are stored again because a failure answer clears them.
            storeParts(photo("leaf.jpg"), "", "", "");
            click(treeHome(), R.id.tv_album_camera);
            pickFirstPicture();
            // Three forms in order: the insect album pick, the insect preview, then the tree
            // home's album pick.
            idleUntil(() -> recorder.forms.size() == 3);

            assertEquals("1", recorder.forms.get(0).get("species"));
            assertEquals("1", recorder.forms.get(1).get("species"));
            assertFalse(recorder.forms.get(2).containsKey("species"));
            String[] treeAlbumUpload = recorder.forms.get(2).get("imgBase64").split(",");
            // The insect album form holds the album picture followed by a comma. The tree album
            // upload starts with that same picture and, split with trailing empties dropped, holds
            // exactly one more entry, the stored leaf.
            assertEquals(recorder.forms.get(0).get("imgBase64"), treeAlbumUpload[0] + ",");
            assertEquals(2, treeAlbumUpload.length);
        }
    }

    @Test
    public void onceGrantedTheTakePhotoRequestOpensTheCameraNotTheGallery() {
        Activity insect = insectScreen();
        click(insect, R.id.take_photo);
        // Without a grant the click only requests permissions; the request is kept so it can be
        // answered as the platform would.
        ShadowActivity.PermissionsRequest request = shadowOf(insect).getLastRequestedPermission();

        grantCameraAndStorage();
        // The request's own code tells the screen which button asked, so the grant must go on to
        // the camera with no gallery dialog.
        insect.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, GRANTED);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(TreeCameraActivity.class.getName(), shadowOf(insect).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity insectScreen() {
        Activity entry = launch(launcherIntent());
        click(entry, R.id.insect_identify);
        return next(entry);
    }

    /**
     * Reads the serialized match list under tree_camera_list and returns the classify of the first
     * entry; an empty list would throw.
     */
    private static String firstMatch(Intent results) {
        List<?> matches = (List<?>) results.getBundleExtra("bundle").getSerializable("tree_camera_list");
        return ((TreeCameraShowItem) matches.get(0)).getClassify();
    }
}
