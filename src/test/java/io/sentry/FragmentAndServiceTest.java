/*
 * Robolectric tests that drive fragment-manager and service plumbing through small hand-built
 * objects. Each test checks only what can be observed: callbacks collected into lists, log lines,
 * work posted to a looper, and returned instances. Every test builds its state on the per-instance
 * host field. Several run asynchronous paths to completion by idling a looper with shadowOf before
 * asserting, so an assertion placed before the idle sees nothing delivered yet.
 */
package io.sentry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.*;
import android.text.SpannableString;
import app.wrapper.ObjectHolder;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import emoji.*;
import events.EventStore;
import fragments.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FragmentAndServiceTest {
    /**
     * JUnit makes a fresh instance per test, so every test starts from a new host with empty
     * fragment state.
     */
    FragmentActivityHost host = new FragmentActivityHost(new SignInHubActivity());

    @Test
    public void resultGoesToLauncherInOrderElseLogs() {
        FragmentManagerState m = host.fragments;
        List<String> got = new ArrayList<>();
        m.active.put("a", new Fragment(m) {
            public void onActivityResult(int req, int res, Intent data) {
                got.add(req + ":" + res + data.getAction());
            }
        });
        // Requests queue in launch order, and each incoming result consumes the head even when
        // that request's fragment is no longer active.
        m.launchedIntentSenders.add(new IntentSenderRequest("a", 1));
        m.launchedIntentSenders.add(new IntentSenderRequest("gone", 2));
        m.launchedIntentSenders.add(new IntentSenderRequest("a", 3));
        // Results carry codes 0 to 3: code 0 takes a/1 giving "1:0x", code 1 takes the request for
        // "gone" and only logs, code 2 takes a/3 giving "3:2x", and code 3 finds the queue empty
        // and logs.
        for (int i = 0; i < 4; i++) {
            new ObjectHolder(m).onFragmentResult(new result.ActivityResult(i, new Intent("x")));
        }
        assertEquals(List.of("1:0x", "3:2x"), got);
        var logs = ShadowLog.getLogsForTag("FragmentManager");
        assertTrue(logs.get(0).msg.endsWith("Fragment gone"));
        assertTrue(logs.get(1).msg.startsWith("No IntentSenders"));
    }

    @Test
    public void flushPendingRunsEachActionOnceInOrder() {
        List<Integer> ran = new ArrayList<>();
        host.fragments.pendingActions.add(() -> ran.add(1));
        host.fragments.pendingActions.add(() -> ran.add(2));
        // The first flush drains the queue, so the second finds nothing and no action runs twice.
        new ObjectHolder(host).flushPending();
        new ObjectHolder(host).flushPending();
        assertEquals(List.of(1, 2), ran);
    }

    @Test
    public void dispatchGoesUpParentManagers() {
        int[] ups = {0};
        FragmentManagerState m = host.fragments;
        // Builds two nested managers, each parented by an overriding fragment that lives in the
        // manager above, so the chain runs host, one level, two levels.
        for (int i = 0; i < 2; i++) {
            m = new FragmentManagerState(host, new Fragment(m) {
                public FragmentManagerState getParentManager() {
                    ups[0]++;
                    return super.getParentManager();
                }
            });
        }
        j1_2 d = m.lifecycleDispatcher;
        Fragment f = new Fragment(m);
        // One call per shape: plain, reading the host, carrying state.
        d.dispatchFragmentCreated(f, false);
        d.dispatchFragmentAttached(f, false);
        d.dispatchFragmentSaveState(f, new Bundle(), false);
        // 6 is three dispatches times the two overriding ancestors, each asked for its parent
        // manager once per dispatch as the call climbs.
        assertEquals(6, ups[0]);
    }

    @Test
    public void getOpensStoreAtSchemaVersion() {
        EventStore s = (EventStore) new ObjectHolder(
                new providers.ContextProvider(RuntimeEnvironment.getApplication())).get();
        // Opening the writable database creates the schema, so a fresh store reports
        // SCHEMA_VERSION and an empty events table.
        SQLiteDatabase db = s.getWritableDatabase();
        assertEquals(EventStore.SCHEMA_VERSION, db.getVersion());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "events"));
        s.close();
    }

    @Test
    public void addSpanSpansEmojiButNotFlag4() {
        j1_2 p = new j1_2(0, null, new spans.SpanFactory());
        // No spannable exists until a span is actually added.
        assertNull(p.getSpannable());
        SpannableString text = new SpannableString("a\uD83D\uDE00b");
        // Metadata 4 is accepted (true) yet adds no span, so the spannable stays unmade.
        assertTrue(p.addSpan(text, 1, 3, new EmojiMetadata(4)));
        assertNull(p.getSpannable());
        EmojiMetadata meta = new EmojiMetadata(3);
        assertTrue(p.addSpan(text, 1, 3, meta));
        // The spannable wraps this same text object rather than a copy.
        assertSame(text, ((ModifiableSpannable) p.getSpannable()).text);
        EmojiSpan[] found = text.getSpans(0, 4, EmojiSpan.class);
        assertEquals(1, found.length);
        assertSame(meta, found[0].metadata);
        // Span 1 to 3 covers both UTF-16 units of the surrogate pair.
        assertEquals(1, text.getSpanStart(found[0]));
        assertEquals(3, text.getSpanEnd(found[0]));
    }

    @Test
    public void fontDeliveredOnExecutorThread() {
        HandlerThread t = new HandlerThread("f");
        t.start();
        List<Object> got = new ArrayList<>();
        callbacks.FontCallback cb = new callbacks.FontCallback() {
            public void onTypefaceRetrieved(Typeface tf) {
                Collections.addAll(got, tf, Thread.currentThread());
            }

            public void onTypefaceRequestFailed(int status) {
                Collections.addAll(got, status, Thread.currentThread());
            }
        };
        // Results go through a handler on thread t, so nothing is delivered until that looper is
        // idled.
        j1_2 r = new j1_2(0, cb, new executors.CallbackExecutor(new Handler(t.getLooper())));
        r.onResultDelivered(new fonts.FontResult(0, Typeface.MONOSPACE));
        // A non-zero status goes to onTypefaceRequestFailed with that status, while status 0
        // passes the typeface to onTypefaceRetrieved; both run on t in posting order.
        r.onResultDelivered(new fonts.FontResult(-3, null));
        shadowOf(t.getLooper()).idle();
        assertEquals(List.of(Typeface.MONOSPACE, t, -3, t), got);
        t.quit();
    }

    @Test
    public void registryJoinsServiceContextOnMainLooper() {
        services.ServiceContext c = new services.ServiceContext();
        // The constructor only posts the registration to the main looper, hence registry is null
        // until the looper is idled.
        j1_2 r = new j1_2(c);
        assertNull(c.registry);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(r, c.registry);
    }

    @Test
    public void binderTakenByItsDescriptor() throws Exception {
        // The object is chosen by the binder's interface descriptor: the framework descriptor
        // fills first, the compat one fills second, and anything else throws RemoteException.
        j1_2 m = new j1_2(binder("android.os.IMessenger"));
        assertTrue(m.first instanceof Messenger);
        m = new j1_2(binder("com.google.android.gms.iid.IMessengerCompat"));
        assertTrue(m.second instanceof ipc.MessengerCompat);
        assertThrows(RemoteException.class, () -> new j1_2(binder("other")));
    }

    /**
     * Attaches only a descriptor with no local interface, so the binder reports that name as its
     * interface descriptor.
     */
    static Binder binder(String name) {
        Binder b = new Binder();
        b.attachInterface(null, name);
        return b;
    }

    @Test
    public void kind5PrintsItsMap() {
        // With first argument 5, the string form is the map's own toString.
        assertEquals("{a=1}", new j1_2(5, new HashMap<>(Map.of("a", 1)), null).toString());
    }
}
