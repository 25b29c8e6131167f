// Stand-in for the Chronos library (com.redmadrobot.chronos, not served by Maven Central).
// Runs operations on a thread pool and hands each result, on the main thread, to the client's
// public onOperationFinished(<ResultClass>) method picked by parameter type. While the client is
// paused results wait and are delivered on onResume. A broadcast result also goes to every other
// live client with a matching method. Ids of running operations survive onSaveInstanceState, so a
// recreated client receives their results. Tags are shared by all connectors.
package com.redmadrobot.chronos;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps every running operation in one static id-keyed map shared by all connectors, while each
 * connector holds its own client, resumed flag and queue of undelivered results. The background
 * task builds the result by reflection from the operation's result class and posts delivery to the
 * main looper, where removing the id from the running map decides whether the result is still
 * handed on. The owner field of a running entry is what onCreate rewrites to pass an operation to
 * the recreated client, and onSaveInstanceState saves both the still-running ids owned here and
 * the ids whose results wait in the queue. Connectors are held weakly, so one that has been
 * collected no longer receives broadcasts.
 */
public class ChronosConnector {
    private static final String KEY_RUNNING = "com.redmadrobot.chronos.RUNNING_IDS";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /** Running operations by id; an entry leaves when its result is handed on or it is cancelled. */
    private static final Map<Integer, Running> RUNNING = new ConcurrentHashMap<>();
    private static final Set<ChronosConnector> CONNECTORS =
            Collections.newSetFromMap(new WeakHashMap<ChronosConnector, Boolean>());

    private Object client;
    private boolean resumed;
    /** Results waiting for onResume, by operation id. */
    private final Map<Integer, ChronosOperationResult<?>> pending = new LinkedHashMap<>();

    private static final class Running {
        final String tag;
        final boolean broadcast;
        volatile ChronosConnector owner;
        Future<?> future;

        Running(String tag, boolean broadcast, ChronosConnector owner) {
            this.tag = tag;
            this.broadcast = broadcast;
            this.owner = owner;
        }
    }

    public void onCreate(Object client, Bundle savedInstanceState) {
        this.client = client;
        synchronized (CONNECTORS) {
            CONNECTORS.add(this);
        }
        int[] ids = savedInstanceState == null ? null : savedInstanceState.getIntArray(KEY_RUNNING);
        if (ids == null) return;
        // Takes over operations started by the previous instance of this client.
        for (int id : ids) {
            Running running = RUNNING.get(id);
            if (running != null) running.owner = this;
            synchronized (CONNECTORS) {
                for (ChronosConnector other : CONNECTORS) {
                    if (other == this) continue;
                    ChronosOperationResult<?> result = other.pending.remove(id);
                    if (result != null) pending.put(id, result);
                }
            }
        }
    }

    public void onResume() {
        resumed = true;
        Iterator<ChronosOperationResult<?>> it = pending.values().iterator();
        while (resumed && it.hasNext()) {
            ChronosOperationResult<?> result = it.next();
            it.remove();
            invoke(result);
        }
    }

    public void onPause() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        ArrayList<Integer> own = new ArrayList<>();
        for (Map.Entry<Integer, Running> entry : RUNNING.entrySet()) {
            if (entry.getValue().owner == this) own.add(entry.getKey());
        }
        own.addAll(pending.keySet());
        int[] ids = new int[own.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = own.get(i);
        outState.putIntArray(KEY_RUNNING, ids);
    }

    public int runOperation(ChronosOperation operation, boolean broadcast) {
        return runOperation(operation, null, broadcast);
    }

    @SuppressWarnings("unchecked")
    public int runOperation(final ChronosOperation operation, String tag, boolean broadcast) {
        final int id = NEXT_ID.getAndIncrement();
        final Running running = new Running(tag, broadcast, this);
        RUNNING.put(id, running);
        running.future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                Object output = null;
                Exception exception = null;
                try {
                    output = operation.run();
                } catch (Exception e) {
                    exception = e;
                }
                final ChronosOperationResult result = newResult(operation.getResultClass());
                result.set(output, exception);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (RUNNING.remove(id) == null) return; // cancelled meanwhile
                        running.owner.deliver(id, result);
                        if (!running.broadcast) return;
                        ArrayList<ChronosConnector> others;
                        synchronized (CONNECTORS) {
                            others = new ArrayList<>(CONNECTORS);
                        }
                        for (ChronosConnector other : others) {
                            if (other != running.owner) other.deliver(id, result);
                        }
                    }
                });
            }
        });
        return id;
    }

    public boolean cancelOperation(int id, boolean mayInterrupt) {
        Running running = RUNNING.remove(id);
        return running != null && running.future.cancel(mayInterrupt);
    }

    public boolean cancelOperation(String tag, boolean mayInterrupt) {
        boolean cancelled = false;
        for (Map.Entry<Integer, Running> entry : RUNNING.entrySet()) {
            if (tag.equals(entry.getValue().tag)) {
                cancelled |= cancelOperation(entry.getKey(), mayInterrupt);
            }
        }
        return cancelled;
    }

    public boolean isOperationRunning(int id) {
        return RUNNING.containsKey(id);
    }

    public boolean isOperationRunning(String tag) {
        for (Running running : RUNNING.values()) {
            if (tag.equals(running.tag)) return true;
        }
        return false;
    }

    private void deliver(int id, ChronosOperationResult<?> result) {
        if (resumed) {
            invoke(result);
        } else {
            pending.put(id, result);
        }
    }

    private void invoke(ChronosOperationResult<?> result) {
        if (client == null) return;
        Method best = null;
        for (Method method : client.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (!method.getName().equals("onOperationFinished") || params.length != 1
                    || !params[0].isInstance(result)) continue;
            if (best == null || best.getParameterTypes()[0].isAssignableFrom(params[0])) best = method;
        }
        if (best == null) return;
        try {
            best.invoke(client, result);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static ChronosOperationResult<?> newResult(Class<?> resultClass) {
        try {
            Constructor<?> constructor = resultClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (ChronosOperationResult<?>) constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + resultClass, e);
        }
    }
}
