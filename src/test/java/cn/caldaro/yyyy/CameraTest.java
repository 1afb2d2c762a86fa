/*
 * Drives the leaf camera path from the tree home through one shot to its preview, checking that
 * the JPEG bytes handed over by PictureCamera are written unchanged to the file the preview is
 * given.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import cn.caldaro.yyyy.ui.tree.TreeCameraShowActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraTest extends AppTestBase {

    @Test
    public void thePhotoIsSavedAndItsPreviewOpensWhileTheCameraCloses() throws IOException {
        // The grant comes first, so the leaf button opens the camera screen instead of only
        // requesting permissions.
        grantCameraAndStorage();
        MainActivity home = treeHome();
        click(home, R.id.tv_left_camera);
        Activity camera = next(home);

        Activity preview = takePhoto(camera);

        assertTrue(preview instanceof TreeCameraShowActivity);
        Bundle extras = preview.getIntent().getBundleExtra("bundle");
        assertArrayEquals(PictureCamera.jpeg, Files.readAllBytes(new File(extras.getString("pic_path")).toPath()));
        // Type "1" marks the leaf part, and one is 0 on the tree path; from the insect screen it
        // is 1.
        assertEquals("1", extras.getString("type"));
        assertEquals(0, extras.getInt("one"));
        assertTrue(camera.isFinishing());
    }
}
