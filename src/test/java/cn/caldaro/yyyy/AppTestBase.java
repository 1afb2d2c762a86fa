package cn.caldaro.yyyy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import cn.caldaro.yyyy.ui.tree.TreeCameraShowActivity;
import cn.caldaro.yyyy.utils.TreePicListUtils;

import com.library.PublicLibrary.retrofit.AppClient;
import com.library.PublicLibrary.utils.AppPermissionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.IdentifyServer;

/**
 * Boots the app as the start does: Robolectric creates BaseFitnessApplication from the manifest,
 * and the client is pointed at the stand-in server. Screens come up from the intents the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PictureCamera.class)
public abstract class AppTestBase {

    static IdentifyServer server;

    static final List<String> TREES = Arrays.asList("ginkgo", "camphor", "willow", "masson_pine");
    static final List<String> INSECTS = Arrays.asList("ladybird", "cabbage_white", "honeybee", "cicada");

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointTheClientAtTheStandInServer() throws IOException {
        if (server == null) {
            server = IdentifyServer.start();
        }
        AppClient.setApiServerUrl(server.url());
        storeParts("", "", "", "");
        PictureCamera.jpeg = Files.readAllBytes(new File(photo("leaf.jpg")).toPath());
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.close();
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent of the manifest's MAIN/LAUNCHER activity. */
    static Intent launcherIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** Brings the intent's screen up, as the system would. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The tree home, opened from the entry screen. */
    MainActivity treeHome() {
        Activity entry = launch(launcherIntent());
        click(entry, R.id.plant_identify);
        return next(entry);
    }

    /** The screen comes back to the front, as when the one above it closes. */
    void restart(Activity activity) {
        for (ActivityController<?> screen : screens) {
            if (screen.get() == activity) {
                screen.pause().stop().restart().resume();
            }
        }
    }

    /** Takes a photo on the camera screen and brings up its preview. */
    <T extends Activity> T takePhoto(Activity camera) {
        click(camera, R.id.bt_tree_camera);
        idleUntilStarted(camera);
        return next(camera);
    }

    /** The preview as the camera screen opens it. */
    <T extends Activity> T preview(String picPath, String type, int one) {
        Bundle bundle = new Bundle();
        bundle.putString("pic_path", picPath);
        bundle.putString("type", type);
        bundle.putInt("one", one);
        return launch(new Intent(app(), TreeCameraShowActivity.class).putExtra("bundle", bundle));
    }

    /** Brings up the screen that the given one started last. */
    <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started by " + from, intent);
        return launch(intent);
    }

    /** Runs the main looper until the condition holds, as answers and saves arrive. */
    static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Intent idleUntilStarted(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).peekNextStartedActivity();
    }

    /** A click as a user makes it; idling first lets ButterKnife take the next click. */
    static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The platform's answer when both camera and storage are granted. */
    static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppPermissionUtils.cameraAndWriteExternalStoragePermission);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Copies a test picture into the folder given, as a photo on the device. */
    static String photo(String resource, File folder) throws IOException {
        folder.mkdirs();
        File file = new File(folder, resource);
        try (InputStream in = AppTestBase.class.getResourceAsStream("/" + resource)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getAbsolutePath();
    }

    /** A picture in the shared Pictures folder, where the gallery looks. */
    static String albumPhoto(String resource) throws IOException {
        return photo(resource, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /** Picks the gallery's first picture and confirms. */
    static void pickFirstPicture() {
        AlertDialog gallery = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(gallery.getListView()).performItemClick(0);
        tap(gallery.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String photo(String resource) throws IOException {
        return photo(resource, app().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    static void storeParts(String leaf, String bark, String fruit, String flower) {
        TreePicListUtils.setmIsLeftStr(leaf.isEmpty() ? "" : "1");
        TreePicListUtils.setmLeftPicstr(leaf);
        TreePicListUtils.setmIsBarkPicstr(bark.isEmpty() ? "" : "2");
        TreePicListUtils.setmBarkPicstr(bark);
        TreePicListUtils.setmIsFruitCamera(fruit.isEmpty() ? "" : "3");
        TreePicListUtils.setmFruitCamera(fruit);
        TreePicListUtils.setmIsFLowerCamera(flower.isEmpty() ? "" : "4");
        TreePicListUtils.setmFLowerCamera(flower);
    }
}
