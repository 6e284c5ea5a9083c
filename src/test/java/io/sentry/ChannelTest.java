/*
 * Robolectric tests of j1_2 and ObjectHolder in their messaging roles: codec-backed binary
 * replies, replayed and posted event streams, clearing, permission results, localized strings,
 * unsubscribing and text input setup. UTF8 is a minimal codec shared by the channel tests.
 */
package io.sentry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.wrapper.ObjectHolder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    static final messaging.MessageCodec UTF8 = new messaging.MessageCodec() {
        public Object decodeMessage(ByteBuffer b) {
            return StandardCharsets.UTF_8.decode(b).toString();
        }

        public ByteBuffer encodeMessage(Object m) {
            // Encoding null returns null, so a null reply passes through the codec unchanged.
            return m == null ? null : StandardCharsets.UTF_8.encode((String) m);
        }
    };

    @Test
    public void handleBinaryMessageAnswersThroughCodecOrWithNull() {
        List<ByteBuffer> replies = new ArrayList<>();
        shared.ChannelDescriptor channel = new shared.ChannelDescriptor("echo", UTF8);
        new j1_2(channel, (m, r) -> r.reply(((String) m).toUpperCase()))
                .handleBinaryMessage(UTF8.encodeMessage("hi"), replies::add);
        assertEquals("HI", UTF8.decodeMessage(replies.get(0)));

        // A handler that throws must not let the exception escape; the caller gets a null reply
        // instead.
        new j1_2(channel, (m, r) -> { throw new IllegalStateException(); })
                .handleBinaryMessage(UTF8.encodeMessage("hi"), replies::add);
        assertEquals(2, replies.size());
        assertNull(replies.get(1));
    }

    @Test
    public void eventStreamReplaysQueueAndPostsOnMainLooper() {
        j1_2 queued = new j1_2(14);
        // Kind 14 keeps a list of pending events in first; filling it before a sink exists
        // simulates events that arrived early.
        ArrayList<Map<String, Object>> pending = (ArrayList) queued.first;
        pending.add(Map.of("n", 1));
        pending.add(Map.of("n", 2));
        List<Object> got = new ArrayList<>();
        messaging.EventSink sink = got::add;
        // Attaching replays the queued events in order, empties the list, and keeps the sink in
        // second.
        queued.setMethodResultHandler(null, sink);
        assertEquals(List.of(Map.of("n", 1), Map.of("n", 2)), got);
        assertTrue(pending.isEmpty());
        assertSame(sink, queued.second);
        queued.onCancel();
        assertNull(queued.second);
        // Cancelling clears the sink but keeps the same list object, so later events can queue
        // again.
        assertSame(pending, queued.first);

        got.clear();
        j1_2 stream = new j1_2(29);
        stream.setMethodResultHandler(null, sink);
        events.Event event = new events.Event();
        stream.postRunnable(event);
        // postRunnable only posts to the main looper; nothing arrives until the looper runs.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(event), got);

        // A cancel before the task runs drops the event.
        stream.postRunnable(event);
        stream.onCancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void clearEmptiesBothSlots() {
        j1_2 maps = new j1_2(8);
        // Clearing a fresh kind 8 instance must leave both fields null.
        maps.clear();
        assertNull(maps.first);
        assertNull(maps.second);
    }

    @Test
    public void permissionResultReportsErrorAndSuccess() {
        List<Object> calls = new ArrayList<>();
        com.dexterous.flutterlocalnotifications.PermissionRequestListener result = new ObjectHolder((Object) new channel.PermissionRequester() {
            public void success(Object r) {
                calls.add(r);
            }

            public void error(String code, String message, Object details) {
                calls.add(code);
            }
        });
        // An in-progress request is reported through error with the code
        // "permissionRequestInProgress", and complete(true) arrives as success(true), in that
        // order.
        result.requestInProgress();
        result.complete(true);
        assertEquals(List.of("permissionRequestInProgress", true), calls);
    }

    @Test
    public void localizedStringUsesRequestedLocale() {
        // Reporting the package name "android" points the string lookup at the framework's own
        // strings.
        Context framework = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "android";
            }
        };
        ObjectHolder strings = new ObjectHolder((Object) new localization.LocaleContext(framework));
        assertEquals("Annuler", strings.getLocalizedString("cancel", "fr"));
        // The underscore and hyphen forms must resolve to the same locale.
        assertEquals("Cancelar", strings.getLocalizedString("cancel", "pt_BR"));
        assertEquals("Cancelar", strings.getLocalizedString("cancel", "pt-BR"));
        // A null locale falls back to the default text.
        assertEquals("Cancel", strings.getLocalizedString("cancel", null));
        // An unknown key gives null rather than throwing.
        assertNull(strings.getLocalizedString("no_such_key_here", "fr"));
    }

    @Test
    public void unsubscribeSendsTopicOnlyWhenConnected() {
        List<String> sent = new ArrayList<>();
        subscriptions.SubscriptionRegistry registry = new subscriptions.SubscriptionRegistry();
        keys.SubscriptionKey key = new keys.SubscriptionKey();
        registry.store.subscriptions.put(key, new messaging.Subscription("news"));
        UnsubscribeListener unsubscriber = new ObjectHolder((Object) registry);
        // With no connection, unsubscribing must send nothing.
        unsubscriber.onUnsubscribe(key);
        assertTrue(sent.isEmpty());

        // The channel lambda records topic plus callback kind, so "news0" means the topic went out
        // with kind 0.
        registry.connection = new messaging.Connection(new messaging.Dispatcher((t, cb) -> sent.add(t + cb.kind)));
        unsubscriber.onUnsubscribe(key);
        assertEquals(List.of("news0"), sent);
    }

    @Test
    public void textInputSetsHostDelegate() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        input.TextInputHost host = new input.TextInputHost();
        // The constructor registers the plugin as the host's delegate, keeps the view in second,
        // and turns off auto handwriting on it.
        j1_2 plugin = new j1_2(view, imm, host);
        assertSame(plugin, host.delegate);
        assertSame(view, plugin.second);
        assertFalse(view.isAutoHandwritingEnabled());
    }
}
