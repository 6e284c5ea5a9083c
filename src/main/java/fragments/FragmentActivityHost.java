/*
 * Ties a SignInHubActivity to its root fragment manager, which is created with this host and a
 * null parent fragment.
 */
package fragments;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/** The activity that hosts the fragments, with its top-level manager. */
public class FragmentActivityHost {
    public final SignInHubActivity activity;
    public final FragmentManagerState fragments;

    public FragmentActivityHost(SignInHubActivity activity) {
        this.activity = activity;
        // A null parent marks this manager as top level rather than a child of a fragment.
        this.fragments = new FragmentManagerState(this, null);
    }
}
