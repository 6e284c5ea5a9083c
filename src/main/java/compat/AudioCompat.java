/*
 * Passes a device to AudioManager.setCommunicationDevice, which exists only from API 31, and
 * returns whether the routing request was accepted.
 */
package compat;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** Keeps the API 31 call in one place; callers check the SDK level first. */
public final class AudioCompat {

    private AudioCompat() {}

    public static boolean setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}
