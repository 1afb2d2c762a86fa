package com.library.PublicLibrary.base;

import android.app.Application;

/**
 * Base of the app's Application; the app's own subclass does its start-up in onCreate.
 */
public class BaseApplication extends Application {
}
