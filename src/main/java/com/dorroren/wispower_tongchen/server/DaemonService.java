/*
 * A started-only service with no work of its own; its restart mode is all it does.
 */
package com.dorroren.wispower_tongchen.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process running in the background: started by MainActivity, restarted by the
 * system after it is killed.
 */
public class DaemonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a kill the system recreates the service and may call this with a null intent,
        // which is harmless here because intent is not read.
        return START_STICKY;
    }
}
