package com.jalnezo.comm.widget.global.app;

import android.service.notification.NotificationListenerService;

/** Declared so that notification-listener access can be granted to the app in system settings. */
public class NotificationListener extends NotificationListenerService {
}
