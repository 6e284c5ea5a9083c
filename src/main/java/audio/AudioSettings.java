/*
 * Mutable holder for whether Bluetooth is on and which audio device is preferred.
 */
package audio;

import android.media.AudioDeviceInfo;

public class AudioSettings {

    public boolean bluetoothEnabled;
    public AudioDeviceInfo preferredDevice;
}
