/*
 * Covers the camera-and-storage permission flow of the tree home. A tap requests both permissions,
 * a grant goes on with the button that asked, the rationale dialog comes before the request when
 * the platform says so, and a permanent refusal shows a dialog leading to the app's settings page.
 * Results are fed by calling onRequestPermissionsResult directly with the GRANTED or DENIED
 * arrays.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import cn.caldaro.yyyy.view.CustomDialog;

import com.library.PublicLibrary.utils.AppPermissionUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class PermissionTest extends AppTestBase {

    private static final String[] PERMISSIONS = AppPermissionUtils.cameraAndWriteExternalStoragePermission;
    /**
     * One entry per requested permission, like the two-entry GRANTED array.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    @Test
    public void theRequestIsMadeAndOnceGrantedTheTappedButtonGoesOn() {
        MainActivity home = treeHome();

        click(home, R.id.tv_album_camera);
        // Both taps request before any answer comes; each request's code is kept so each grant
        // reaches its own button.
        ShadowActivity.PermissionsRequest album = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, album.requestedPermissions);
        click(home, R.id.tv_left_camera);
        ShadowActivity.PermissionsRequest leaf = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, leaf.requestedPermissions);

        grantCameraAndStorage();
        // Answering the leaf request first must open the leaf camera (type "1") with no gallery
        // dialog. The album answer then brings up the picker, so the two requests are told apart
        // by code.
        home.onRequestPermissionsResult(leaf.requestCode, PERMISSIONS, GRANTED);
        assertNull("no gallery for the leaf camera", ShadowDialog.getLatestDialog());
        assertEquals("1", shadowOf(home).getNextStartedActivity().getBundleExtra("bundle").getString("type"));
        home.onRequestPermissionsResult(album.requestCode, PERMISSIONS, GRANTED);
        assertEquals("选择图片", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
    }

    @Test
    public void theRationaleShowsFirstWhenThePlatformSaysTo() {
        MainActivity home = treeHome();
        for (String permission : PERMISSIONS) {
            // Set on every requested permission, so the rationale shows whichever one the screen
            // checks.
            shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }

        click(home, R.id.tv_album_camera);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.applocation_need_pic_permission), shadowOf(rationale).getMessage());
        // No request yet: it is made only once the rationale's positive button is tapped.
        assertNull(shadowOf(home).getLastRequestedPermission());
        tap(rationale.getButton(DialogInterface.BUTTON_POSITIVE));

        // 1002 is the code of the album button's request; the refusal test answers with that same
        // code directly.
        assertEquals(1002, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(1002, PERMISSIONS, DENIED);
        // A denial while the rationale would still show leaves the rationale as the latest dialog,
        // so no settings dialog was added.
        assertSame("denied while the platform may still ask: no settings dialog", rationale, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedForGoodTheDialogLeadsToTheAppSettingsOrCancels() {
        MainActivity home = treeHome();
        click(home, R.id.tv_album_camera);

        // The rationale flag is not set here, so Robolectric reports no rationale and this denial
        // counts as permanent.
        home.onRequestPermissionsResult(1002, PERMISSIONS, DENIED);
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.you_camera_permission_no_open), dialog.getTitleView().getText().toString());
        tap(dialog.findViewById(R.id.tv_dialog_positive));

        Intent settings = shadowOf(home).getNextStartedActivity();
        // The positive button opens this app's details page in the system settings and closes the
        // dialog.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", home.getPackageName(), null), settings.getData());
        assertFalse(dialog.isShowing());

        // A second denial brings up a fresh dialog, whose negative button shows the cancel string
        // and dismisses it.
        home.onRequestPermissionsResult(1002, PERMISSIONS, DENIED);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.cancel), ((TextView) second.findViewById(R.id.tv_dialog_negative)).getText().toString());
        tap(second.findViewById(R.id.tv_dialog_negative));
        assertFalse(second.isShowing());
    }
}
