package jp.co.ralsanor.gootopsp.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

/**
 * Connectivity as LiveData. It emits the current state each time it becomes active, then every
 * connectivity change while it has active observers.
 */
public class ConnectionLiveData extends LiveData<ConnectionLiveData.Connection> {

    private final Context context;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            emitCurrentState();
        }
    };

    public ConnectionLiveData(Context context) {
        // The receiver is registered on this context, so the context must stay valid for every
        // active period.
        this.context = context;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Emitting before registering gives a new observer the current state at once, without
        // waiting for the next connectivity broadcast.
        emitCurrentState();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // LiveData calls onActive and onInactive in pairs, so the receiver is registered at most
        // once and always unregistered here.
        context.unregisterReceiver(receiver);
    }

    /**
     * onActive and the receiver both run on the main thread, so the value is set directly.
     */
    private void emitCurrentState() {
        setValue(new Connection(NetworkUtil.isOnline(context)));
    }

    public static class Connection {
        private final boolean isConnected;

        public Connection(boolean isConnected) {
            this.isConnected = isConnected;
        }

        public boolean getIsConnected() {
            return isConnected;
        }
    }
}
