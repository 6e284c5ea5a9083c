/*
 * Robolectric tests of media helpers: a seeker scanning pack headers, a PAT reader adding readers
 * to a TsExtractor, a data source factory, an event frame serializer and an audio-sink error
 * relay. The inputs are built byte by byte in the tests. Each assertion pins the seeker's result
 * type, timestamp and position, or the side effects left on the extractor, writer or log.
 */
package io.sentry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import app.wrapper.ObjectHolder;
import audio.Host;
import bytes.ParsableBytes;
import datasource.ContextDataSource;
import datasource.DataSource;
import extractor.ExtractorInput;
import extractor.SeekResult;
import io.sentry.internal.debugmeta.c_2;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import sources.PmtReader;
import ts.TsExtractor;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    // Pack header, 2 stuffing bytes, a system header on the first pack, one PES packet.
    static void pack(ByteArrayOutputStream out, long scr, int mark) {
        out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBA, (byte) (0x44 | scr >> 27 & 0x38 | scr >> 28 & 3), (byte) (scr >> 20),
                (byte) (scr >> 12 & 0xF8 | 4 | scr >> 13 & 3), (byte) (scr >> 5), (byte) (scr << 3 | 4), 1, 0, 0, (byte) mark, (byte) 0xFA, -1, -1});
        // Only the first pack, written to an empty stream, gets the 8-byte system header, so it is
        // 130 bytes and later packs are 122.
        if (out.size() == 16) out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBB, 0, 2, 9, 9});
        out.writeBytes(new byte[] {0, 0, 1, (byte) 0xE0, 0, 100});
        out.writeBytes(new byte[100]);
    }

    /**
     * Wraps data as an input positioned at position, with peekFully copying from there; the result
     * comes back as type, timestamp, position.
     */
    static long[] seek(j1_2 seeker, byte[] data, long position, long target) {
        SeekResult r = seeker.seekPacketPosition(new ExtractorInput() {
            public long getPosition() { return position; }
            public long getLength() { return data.length; }
            public void peekFully(byte[] t, int off, int len) { System.arraycopy(data, (int) position + off, t, off, len); }
        }, target);
        return new long[] {r.type, r.timestamp, r.position};
    }

    @Test
    public void seekPacketPosition() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int k = 0; k < 4; k++) pack(out, 90000L * k + (1L << 32), 3); // 33-bit clocks
        byte[] s = out.toByteArray(); // packs at 0, 130, 252, 374; 496 bytes
        // Clocks tick at 90 kHz, so ×100/9 turns 2^32 ticks into microseconds, and pack k carries
        // base + k·1,000,000 µs.
        long base = (1L << 32) * 100 / 9, unset = Long.MIN_VALUE + 1;
        var seeker = new j1_2(new bytes.TimestampAdjuster());
        // Type 0 is a hit with no timestamp: 2.05 s lands on the 2.0 s pack at 252 and 1.5 s on
        // the 1.0 s pack at 130, with each expected position 4 bytes past the pack start.
        assertArrayEquals(new long[] {0, unset, 256}, seek(seeker, s, 0, base + 2_050_000));
        assertArrayEquals(new long[] {0, unset, 134}, seek(seeker, s, 0, base + 1_500_000));
        // Type -1: scanning from 252, the first clock seen (2.0 s) is already past 1.0 s. Type -2:
        // every clock up to 3.0 s is below 9.0 s, so the last one comes back with the end of the
        // data, 496.
        assertArrayEquals(new long[] {-1, base + 2_000_000, 252}, seek(seeker, s, 252, base + 1_000_000));
        assertArrayEquals(new long[] {-2, base + 3_000_000, 496}, seek(seeker, s, 0, base + 9_000_000));
        out.reset();
        pack(out, 90000, 0); // wrong marker bits
        assertEquals(SeekResult.NONE.type, seek(seeker, out.toByteArray(), 0, 0)[0]);
        byte[] far = ByteBuffer.allocate(20496).put(20000, s).array(); // packs past the 20000-byte window
        assertEquals(SeekResult.NONE.type, seek(seeker, far, 0, 0)[0]);
        // finishWrite drops the scan buffer, leaving no data and a zero limit.
        seeker.finishWrite();
        ParsableBytes b = (ParsableBytes) seeker.second;
        assertEquals(0, b.data.length + b.limit);
    }

    static ParsableBytes section(byte[] data) {
        ParsableBytes p = new ParsableBytes();
        p.reset(data, data.length);
        return p;
    }

    @Test
    public void consumePacket() {
        byte[] pat = {0, (byte) 0xB0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0, 0, 2, (byte) 0xE1, 1, 0, 3, (byte) 0xE1, 0};
        var ts = new TsExtractor(0);
        j1_2 reader = (j1_2) ts.payloadReaders.get(0).reader;
        reader.consumePacket(section(pat));
        reader.consumePacket(section(pat));
        assertEquals(2, ts.payloadReaders.size());
        assertEquals(0x101, ((PmtReader) ts.payloadReaders.get(0x101).reader).pid);
        assertNotNull(ts.payloadReaders.get(0x100));
        assertEquals(2, ts.remainingPmtCount);
        ts = new TsExtractor(2);
        reader = (j1_2) ts.payloadReaders.get(0).reader;
        // A section that is not a PAT changes nothing; the real PAT afterwards leaves 3 readers
        // here, against 2 with TsExtractor(0).
        reader.consumePacket(section(new byte[] {2, -1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 7})); // not a PAT
        assertEquals(1, ts.payloadReaders.size());
        reader.consumePacket(section(pat));
        assertEquals(3, ts.payloadReaders.size());
    }

    @Test
    public void createDataSource() {
        var app = RuntimeEnvironment.getApplication();
        // Each created source wraps the factory's context and a fresh upstream from the supplier.
        var factory = new j1_2(new ContextWrapper(app), () -> new DataSource() {});
        var a = (ContextDataSource) factory.createDataSource();
        var b = (ContextDataSource) factory.createDataSource();
        assertSame(app, a.context);
        assertNotSame(a.upstream, b.upstream);
    }

    @Test
    public void serializeFrame() {
        var writer = new j1_2(6);
        // The longer first frame leaves nothing behind in the reused output, so the second frame
        // is exactly its own 23 bytes.
        writer.serializeFrame(new metadata.EventEntry("long scheme", "v", 5, 6, new byte[9]));
        byte[] frame = writer.serializeFrame(new metadata.EventEntry("ab", null, 1, 2, new byte[] {7, 8, 9}));
        // 23 is "ab" plus its 0 byte, a single 0 for the null value written as an empty string,
        // two 8-byte longs, and 3 data bytes.
        assertArrayEquals(ByteBuffer.allocate(23).put(new byte[] {'a', 'b', 0, 0}).putLong(1).putLong(2).put(new byte[] {7, 8, 9}).array(), frame);
    }

    @Test
    public void onAudioSinkError() {
        var got = new ArrayList<Exception>();
        Consumer<Exception> listener = got::add;
        var e = new Exception("sink");
        // With a handler, the error is posted to the main looper, so the listener sees nothing
        // until the looper is idled.
        new ObjectHolder(new Host(new c_2(0, new Handler(Looper.getMainLooper()), listener))).onAudioSinkError(e);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(e), got);
        // With no handler, the listener is never called.
        new ObjectHolder(new Host(new c_2(0, null, listener))).onAudioSinkError(e);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        // Each call logs under this tag, so index 1 is the second call's entry, carrying the same
        // exception.
        assertSame(e, ShadowLog.getLogsForTag("MediaCodecAudioRenderer").get(1).throwable);
    }
}
