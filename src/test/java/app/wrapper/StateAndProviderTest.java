/*
 * Robolectric tests of ObjectHolder: version rules for store states, picking a security provider,
 * forwarding to an interceptor, and classifying dial-pad characters. Each ObjectHolder constructor
 * argument selects a different role, so every test builds its own holder.
 */
package app.wrapper;

import static org.junit.Assert.*;

import crypto.ProviderEngine;
import java.security.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import store.*;

@RunWith(RobolectricTestRunner.class)
public class StateAndProviderTest {
    @Test
    public void updateStateFollowsEachKindsRule() {
        ObjectHolder h = new ObjectHolder(8);
        assertSame(EmptyState.INSTANCE, h.currentState());
        ValueState v2 = new ValueState(2, "a");
        h.updateState(v2);
        // Equal version 2 and lower version 1 are both rejected, so the first value stays; only a
        // strictly higher version wins.
        h.updateState(new ValueState(2, "b"));
        h.updateState(new ValueState(1, "c"));
        assertSame(v2, h.currentState());
        ObjectHolder failed = new ObjectHolder(8);
        failed.updateState(new ErrorState(0, null));
        ValueState fresh = new ValueState(1, "d");
        // After an ErrorState, a ValueState with version 1 is accepted, so the error does not
        // block recovery.
        failed.updateState(fresh);
        assertSame(fresh, failed.currentState());
        ClosedState closed = new ClosedState(3);
        h.updateState(closed);
        // Once closed, even version 9 is ignored.
        h.updateState(new ValueState(9, "e"));
        assertSame(closed, h.currentState());

        // An anonymous State matches none of the known kinds, so updateState has to reject it.
        ObjectHolder odd = new ObjectHolder(new flow.AtomicStateRef(new State(0) {}));
        assertThrows(errors.UnknownStateException.class, () -> odd.updateState(v2));
    }

    @Test
    public void createWithAnyProviderUsesFirstWorkingProvider() throws Exception {
        List<String> tried = new ArrayList<>();
        ProviderEngine digest = (alg, p) -> {
            tried.add(p.getName());
            return MessageDigest.getInstance(alg, p);
        };
        // The engine records each provider it is offered, which shows that the first one that
        // works ends the search.
        MessageDigest md = (MessageDigest) new ObjectHolder(digest).createWithAnyProvider("SHA-256");
        assertEquals("Conscrypt", md.getProvider().getName());
        assertEquals(List.of("Conscrypt"), tried);

        NoSuchAlgorithmException boom = new NoSuchAlgorithmException();
        ProviderEngine failing = (alg, p) -> { throw boom; };
        // When every provider throws, the caller gets one GeneralSecurityException with the thrown
        // exception kept as its cause.
        Exception e = assertThrows(GeneralSecurityException.class,
                () -> new ObjectHolder(failing).createWithAnyProvider("SHA-256"));
        assertEquals("No good Provider found.", e.getMessage());
        assertSame(boom, e.getCause());
    }

    @Test
    public void invokeReturnsTheInterceptorsResult() {
        Event event = new Event();
        assertEquals("seen", new ObjectHolder((functions.Interceptor) e -> e == event ? "seen" : "").invoke(event));
    }

    @Test
    public void dialpadKeysAreDigitsHashAndStar() {
        // Checks all 256 byte values, so letters, '+' and control characters must all be rejected.
        for (int c = 0; c < 256; c++) {
            assertEquals("0123456789#*".indexOf(c) >= 0, ObjectHolder.isDialpadKey(c));
        }
    }
}
