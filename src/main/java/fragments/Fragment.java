/*
 * Minimal fragment linked to the manager that holds it. The base onActivityResult is empty, so
 * results for fragments that do not override it are dropped.
 */
package fragments;

import android.content.Intent;

/** A fragment held by a manager; subclasses override onActivityResult to get what they launched. */
public class Fragment {
    public FragmentManagerState parentManager;

    public Fragment(FragmentManagerState parentManager) {
        this.parentManager = parentManager;
    }

    public FragmentManagerState getParentManager() {
        return parentManager;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
