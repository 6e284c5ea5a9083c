/*
 * Robolectric tests of Bluetooth SCO audio routing: starting routes to an SCO device and registers
 * a receiver, stopping undoes both, routes without SCO call onReady at once, and ScoReceiver calls
 * back on the first connect only. AudioManager state is set up through shadows before each j1_2 is
 * created.
 */
package io.sentry;

import static android.media.AudioManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.*;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BluetoothRoutingTest {

    final Application app = RuntimeEnvironment.getApplication();
    final AudioManager audioManager = app.getSystemService(AudioManager.class);
    final Intent scoUpdate = new Intent(ACTION_SCO_AUDIO_STATE_UPDATED);
    /**
     * A one-element array lets the lambda count onReady calls, since a lambda cannot assign a
     * captured local.
     */
    final int[] calls = new int[1];
    final functions.Action onReady = () -> calls[0]++;
    final audio.AudioSettings settings = new audio.AudioSettings();

    // The builder leaves the role unset; isSource() needs ROLE_SOURCE.
    static AudioDeviceInfo input(int type) {
        AudioDeviceInfo info = AudioDeviceInfoBuilder.newBuilder().setType(type).build();
        ReflectionHelpers.setField(ReflectionHelpers.getField(info, "mPort"), "mRole", AudioPort.ROLE_SOURCE);
        return info;
    }

    @Test
    public void routesToScoDeviceAndStopUndoesIt() {
        AudioDeviceInfo sco = input(AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
        shadowOf(audioManager).setInputDevices(List.of(sco));
        shadowOf(audioManager).setAvailableCommunicationDevices(List.of(sco));
        // SCO must be reported as usable off call, or no route would be tried.
        shadowOf(audioManager).setIsBluetoothScoAvailableOffCall(true);
        j1_2 routing = new j1_2(0, app, null);
        settings.bluetoothEnabled = true;

        routing.startBluetoothRouting(settings, onReady);
        // onReady has already run once by the time start returns, before any broadcast arrives.
        assertEquals(1, calls[0]);
        assertSame(sco, audioManager.getCommunicationDevice());
        assertTrue(shadowOf(app).hasReceiverForIntent(scoUpdate));

        routing.stopBluetoothRouting();
        assertNull(audioManager.getCommunicationDevice());
        assertFalse(shadowOf(app).hasReceiverForIntent(scoUpdate));
        // Stopping also drops the held receiver, so a second stop has nothing left to unregister.
        assertNull(routing.second);
    }

    @Test
    public void callsOnReadyAtOnceWithoutScoRoute() {
        AudioDeviceInfo mic = input(AudioDeviceInfo.TYPE_BUILTIN_MIC);
        shadowOf(audioManager).setInputDevices(List.of(mic));
        j1_2 routing = new j1_2(0, app, null);

        // The first call runs with Bluetooth disabled, the second prefers a non-SCO mic, and the
        // third has no preference; each must call onReady at once.
        routing.startBluetoothRouting(settings, onReady);
        settings.bluetoothEnabled = true;
        settings.preferredDevice = mic;
        routing.startBluetoothRouting(settings, onReady);
        // Preferring a non-SCO device keeps start from holding a receiver.
        assertNull(routing.second);
        settings.preferredDevice = null;
        routing.startBluetoothRouting(settings, onReady);
        assertEquals(3, calls[0]);
    }

    @Test
    public void receiverCallsBackOnceWhenScoConnects() {
        bluetooth.ScoReceiver receiver = new bluetooth.ScoReceiver(app);
        receiver.listener = new refs.CallbackHolder();
        receiver.listener.callback = onReady;
        app.registerReceiver(receiver, receiver.filter);
        // A connecting state followed by two connected states; only the first connected state may
        // fire the callback.
        for (int state : new int[] {SCO_AUDIO_STATE_CONNECTING, SCO_AUDIO_STATE_CONNECTED, SCO_AUDIO_STATE_CONNECTED}) {
            app.sendBroadcast(new Intent(scoUpdate).putExtra(EXTRA_SCO_AUDIO_STATE, state));
            // Idling the main looper after each broadcast delivers it before the next one is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, calls[0]);
    }
}
