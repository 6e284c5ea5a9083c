/*
 * Listens for Bluetooth SCO audio state broadcasts and, the first time a connected state arrives
 * while a listener is set, runs that listener's Action once. It also owns the AudioManager, the
 * input device set that DeviceCallback maintains, and flags for whether the receiver is registered
 * and whether SCO has been requested.
 */
package bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import java.util.HashSet;

public class ScoReceiver extends BroadcastReceiver {

    public final Context context;
    /**
     * Once the receiver is registered, this filter lets only SCO audio state changes reach
     * onReceive.
     */
    public final IntentFilter filter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
    public boolean registered;
    public refs.CallbackHolder listener;
    public DeviceCallback deviceCallback;
    public final AudioManager audioManager;
    /**
     * Raw set of AudioDeviceInfo, filled and emptied by DeviceCallback.
     */
    public final HashSet devices = new HashSet();
    public boolean scoRequested;

    public ScoReceiver(Context context) {
        this.context = context;
        this.audioManager = context.getSystemService(AudioManager.class);
    }

    /**
     * The below-API-31 path starts SCO and waits here. scoRequested is set once the callback has
     * run (the API 31 path sets it itself), so a repeated connect does not call it again.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra counts as SCO_AUDIO_STATE_ERROR, so it never triggers the listener.
        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED && listener != null && !scoRequested) {
            // The flag is set before invoking, so a broadcast that arrives while the Action runs
            // cannot run it a second time.
            scoRequested = true;
            ((functions.Action) listener.callback).invoke();
        }
    }
}
