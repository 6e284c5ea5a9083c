/*
 * Keeps ScoReceiver's device set in step with the system's audio device list. An added device
 * joins the set only if it is an input whose type is not 18, 25 or 28. A removed device is taken
 * out whatever its type.
 */
package bluetooth;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public class DeviceCallback extends AudioDeviceCallback {

    public final int kind;
    public final ScoReceiver receiver;

    public DeviceCallback(int kind, ScoReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        for (AudioDeviceInfo info : added) {
            // Same inputs as startBluetoothRouting keeps.
            int type = info.getType();
            if (info.isSource() && type != 18 && type != 25 && type != 28) {
                receiver.devices.add(info);
            }
        }
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        for (AudioDeviceInfo info : removed) {
            // A device that was never added is harmless here, since HashSet.remove just returns
            // false.
            receiver.devices.remove(info);
        }
    }
}
