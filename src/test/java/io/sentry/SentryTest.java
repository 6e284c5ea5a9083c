/*
 * Robolectric tests of Sentry SDK helpers, each built on a shared SentryOptions and a Lines logger
 * that records every call as "LEVEL message". Options are changed step by step inside a test, so
 * later assertions depend on the settings made above them. The cases cover an executor, transport
 * creation, transaction sampling, a package registry, debug-meta loading from files and assets,
 * server URL checks, envelopes, thread info, a diagnostic logger and a context factory.
 */
package io.sentry;

import static org.junit.Assert.*;

import android.content.*;
import android.content.res.*;
import app.wrapper.ObjectHolder;
import io.sentry.protocol.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.robolectric.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class SentryTest {
    SentryOptions o = new SentryOptions();
    Lines log = new Lines();

    static class Lines extends ArrayList<String> implements ILogger {
        /**
         * Formats with String.formatted; the Throwable overloads drop the throwable and record
         * only the text.
         */
        public void log(SentryLevel l, String m, Object... a) { add(l + " " + m.formatted(a)); }
        public void log(SentryLevel l, String m, Throwable t) { log(l, m); }
        public void log(SentryLevel l, Throwable t, String m, Object... a) { log(l, m, a); }
        public boolean isEnabled(SentryLevel l) { return true; }
    }

    @Test
    public void executor() throws Exception {
        var h = new ObjectHolder(25);
        // The task runs on a daemon thread, and get() waits for it and rethrows a failed
        // assertion.
        h.submit(() -> assertTrue(Thread.currentThread().isDaemon())).get();
        h.schedule(() -> {}, 50).get();
        assertFalse(h.isClosed());
        h.close(1000);
        assertTrue(h.isClosed());
    }

    @Test
    public void transportFactory() {
        o.logger = log;
        var a = new io.sentry.android.core.OptionsHolder();
        a.options = o;
        var h = new ObjectHolder(a);
        var hub = new IHub() {};
        // With no cacheDirPath, the factory returns null after logging an error.
        assertNull(h.create(hub, o));
        assertEquals("ERROR No cache dir path is defined in options.", log.get(0));
        o.cacheDirPath = "/c";
        assertEquals("/c", h.create(hub, o).dir);
    }

    @Test
    public void sampling() {
        var c = new sampling.TransactionContext();
        var w = new TransactionContext();
        c.transactionContext = w;
        var h = new ObjectHolder(o);
        var d0 = h.sampleTransaction(c);
        // Tracing is off by default, so nothing is sampled and both rates stay null.
        assertEquals(Arrays.asList(false, null, false, null), Arrays.asList(d0.sampled, d0.sampleRate, d0.profileSampled, d0.profileSampleRate));
        o.enableTracing = true;
        o.profilesSampleRate = 1.0;
        // enableTracing with no tracesSampleRate samples everything at rate 1.0.
        var d = h.sampleTransaction(c);
        assertEquals(List.of(true, 1.0, true, 1.0), List.of(d.sampled, d.sampleRate, d.profileSampled, d.profileSampleRate));
        o.tracesSampleRate = 0.0;
        assertFalse(h.sampleTransaction(c).sampled);
        o.tracesSampleRate = 0.5;
        o.backpressureMonitor = () -> 2;
        // A backpressure factor of 2 halves the rate twice: 0.5 / 2^2 = 0.125.
        assertEquals(0.125, h.sampleTransaction(c).sampleRate, 0);
        w.parentSamplingDecision = d;
        // A parent decision is returned as is, and an explicit decision on the context wins over
        // it.
        assertSame(d, h.sampleTransaction(c));
        w.samplingDecision = d0;
        assertSame(d0, h.sampleTransaction(c));
    }

    @Test
    public void addPackage() {
        var j = j1_2.getInstance();
        j.addPackage("p", "1");
        // getInstance gives the same object, so the repeated p/1 is a duplicate the set keeps
        // once, while p/2 is added.
        j1_2.getInstance().addPackage("p", "1");
        j.addPackage("p", "2");
        assertEquals(Set.of(new SentryPackage("p", "1"), new SentryPackage("p", "2")), j.second);
    }

    @Test
    public void debugMetaProperties() throws Exception {
        var f = File.createTempFile("met", null);
        try (Writer w = new FileWriter(f)) { w.write("a=b"); }
        assertEquals(Map.of("a", "b"), new j1_2(3, f.getPath(), null).loadDebugMetaProperties());
        // A missing file gives null rather than an exception.
        assertNull(new j1_2(3, f + "x", null).loadDebugMetaProperties());
    }

    @Test
    public void serverUrl() {
        var m = new HashMap();
        var j = new j1_2("https://h.io/a", m);
        assertEquals(List.of("https://h.io/a", m), List.of(j.first + "", j.second));
        // An unrecognised scheme such as zz is rejected when the object is built.
        assertThrows(IllegalArgumentException.class, () -> new j1_2("zz://h", m));
    }

    @Test
    public void envelope() {
        var id = new SentryId();
        var item = new SentryEnvelopeItem(null);
        var e = new j1_2(id, null, item);
        assertSame(id, ((SentryEnvelopeHeader) e.first).eventId);
        assertEquals(List.of(item), e.second);
    }

    @Test
    public void threads() {
        var j = new j1_2(4, new frames.FrameFactory(), o);
        var t = new Thread(() -> {});
        var e = new StackTraceElement("a.B", "m", null, 1);
        Map m = new LinkedHashMap(Map.of(t, new StackTraceElement[] {e}));
        List<SentryThread> l = j.buildThreadInfos(m, new ArrayList(List.of(t.getId())), false);
        // Without attachStacktrace, no stack trace is attached.
        assertTrue(l.get(0).crashed && l.get(1).crashed && l.get(0).stacktrace == null);
        o.attachStacktrace = true;
        l = j.buildThreadInfos(m, null, true);
        assertFalse(l.get(0).crashed || l.get(1).crashed);
        // With attachStacktrace set, the mapped thread's frames equal its stored elements, and a
        // null id list marks no thread as crashed.
        assertEquals(List.of(e), l.get(0).stacktrace.frames);
    }

    @Test
    public void debugMetaAssets() throws Exception {
        var z = File.createTempFile("app", ".zip");
        try (var out = new java.util.zip.ZipOutputStream(new FileOutputStream(z))) {
            out.putNextEntry(new java.util.zip.ZipEntry("assets/sentry-debug-meta.properties"));
            out.write("u=1".getBytes());
        }
        var am = new AssetManager();
        am.addAssetPath(z.getPath());
        var app = RuntimeEnvironment.getApplication();
        Context c = new ContextWrapper(app) {
            public AssetManager getAssets() { return am; }
            // Returning itself as the application context makes the loader read from am, which
            // holds the zipped asset.
            public Context getApplicationContext() { return this; }
        };
        assertEquals(List.of(Map.of("u", "1")), new j1_2(c, log).loadDebugMeta());
        // The plain application has no such asset, so null comes back along with an INFO line.
        assertNull(new j1_2(app, log).loadDebugMeta());
        assertEquals("INFO sentry-debug-meta.properties file was not found.", log.get(0));
    }

    @Test
    public void logger() {
        var j = new j1_2(7, o, log);
        // Dropped, because debug is still off.
        j.log(SentryLevel.FATAL, "x");
        o.debug = true;
        o.diagnosticLevel = SentryLevel.WARNING;
        // INFO is below the WARNING diagnostic level, so only w and the formatted f are recorded.
        j.log(SentryLevel.INFO, "i");
        j.log(SentryLevel.WARNING, "w", new Error());
        j.log(SentryLevel.FATAL, new Error(), "%s", "f");
        assertEquals(List.of("WARNING w", "FATAL f"), log);
    }

    @Test
    public void contextFactory() {
        var c = RuntimeEnvironment.getApplication();
        // get() builds a ContextFactory around the provided context, with a time source set.
        var f = (runtime.ContextFactory) new j1_2(10, new inject.ContextProvider(c), new frames.FrameFactory()).get();
        assertSame(c, f.context);
        assertNotNull(f.timeSource);
    }
}
