package com.google.android.gms.auth.api.signin.internal;

/** Stand-in for a sign-in service's activity, which hosts the fragments; nothing of it is used. */
public class SignInHubActivity {
}
