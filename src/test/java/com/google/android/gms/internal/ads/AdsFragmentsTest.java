/*
 * Robolectric tests check a run against an ml tracker, the ol1 factory ll1 and the id provider
 * oo0. Each is judged by its results and by the messages logged under the "Ads" tag.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsFragmentsTest {
    /**
     * Only messages under "Ads", in the order logged, so each check sees the whole history of the
     * test.
     */
    private static List<String> logs() {
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void llTellsEveryListenerOfTheBackgroundOnce() {
        ml tracker = new ml();
        List<Boolean> heard = new ArrayList<>();
        // The first listener throws, so the later expectations show that the second one is still
        // told.
        tracker.listeners.add(foreground -> { throw new IllegalStateException("listener failed"); });
        tracker.listeners.add(heard::add);
        ll check = new ll(tracker);

        // With neither flag set, a run only logs that the app is still foreground.
        check.run();
        assertEquals(List.of("App is still foreground"), logs());

        tracker.foreground = true;
        check.run();
        assertEquals(List.of(), heard);

        // Once a background is pending, a run clears foreground, tells the listener false, and
        // logs the change followed by an empty message.
        tracker.backgroundPending = true;
        check.run();
        assertFalse(tracker.foreground);
        assertEquals(List.of(false), heard);
        assertEquals(List.of("App is still foreground", "App is still foreground", "App went background", ""), logs());

        // A further run, with foreground already false, tells the listener nothing more.
        check.run();
        assertEquals(List.of(false), heard);
    }

    @Test
    public void ll1CallGivesAnOl1ThatReadItsDependencies() {
        Context context = RuntimeEnvironment.getApplication();
        Executor executor = Runnable::run;
        dh h = new dh();
        qg0 i = new qg0();
        k1.a_2 a = new k1.a_2();
        nm0 b = new nm0();
        k12 f = new k12();
        gz2 j = new gz2();
        yp1 d = new yp1();
        jx2 e = new jx2();
        v12 k = new v12();
        ll1 factory = new ll1(context, executor, h, i, a, b, f, j, d, e, k);

        ol1 first = (ol1) factory.call();
        // The expected order follows ol1's accessor calls a to k, not the constructor's argument
        // order.
        assertArrayEquals(new Object[] {context, h, a, i, b, d, f, k, e, j, executor}, first.dependencies);
        assertNotSame(first, factory.call());
    }

    @Test
    public void oo0GivesAFreshId() {
        oo0 provider = new oo0(new ao0());
        String id = (String) provider.b();
        assertFalse(id.isEmpty());
        // Two calls give two different non-empty ids.
        assertNotEquals(id, provider.b());
    }
}
