/*
 * Event object whose public flag records the connectivity state passed to its constructor.
 */
package com.library.PublicLibrary.eventbus;

/**
 * 网络状态切换事件
 */
public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent(boolean networkChanged) {
        isConnected = networkChanged;
    }
}
