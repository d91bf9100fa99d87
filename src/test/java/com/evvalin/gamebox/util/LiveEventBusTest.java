/*
 * Tests that a LiveEventBus channel, keyed by name and type, delivers only values posted after
 * observe while the owner is active. It checks that a post on another key or after the owner is
 * destroyed is dropped.
 */
package com.evvalin.gamebox.util;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveEventBusTest {

    @Test
    public void eventReachesLiveObserverOnlyAfterItSubscribedAndUntilDestroyed() {
        // Posted before any observer exists; the final list shows it is not replayed to the later
        // subscriber.
        LiveEventBus.get().with("test", Integer.class).post(0);
        // A one-slot array lets the lambda owner return a registry that can only be built once the
        // owner exists.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        List<Integer> got = new ArrayList<>();
        LiveEventBus.get().with("test", Integer.class).observe(owner, got::add);
        LiveEventBus.get().with("other", Integer.class).post(9);
        LiveEventBus.get().with("test", Integer.class).post(1);
        registry[0].setCurrentState(Lifecycle.State.DESTROYED);
        LiveEventBus.get().with("test", Integer.class).post(2);
        assertEquals(Arrays.asList(1), got);
    }
}
