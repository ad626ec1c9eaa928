// Stand-in for the media player's connectivity broadcast receiver.
package mediautil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.m_2;

public class ConnectivityReceiver extends BroadcastReceiver {
    public final Object callback;

    public ConnectivityReceiver(int kind, Object callback) {
        this.callback = callback;
    }

    // A connectivity change re-reads the network type.
    @Override
    public void onReceive(Context context, Intent intent) {
        new m_2(this, 19, context).run();
    }
}
