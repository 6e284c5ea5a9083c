/*
 * Wraps one object in a public target field and exposes it through many unrelated interfaces,
 * where each method casts target to the one type it needs. The constructors decide that type: a
 * list becomes a stack of JSON nodes, a scheduled executor backs schedule, submit and close, and
 * an atomic reference holds a versioned State. Other methods forward to whatever target holds.
 * These include a permission requester, a fragment manager, sampling options, a locale context and
 * a subscription registry. A method called on a holder whose target has another type throws
 * ClassCastException. The JSON methods share the list as a stack: readJsonValue pushes nodes, and
 * addValue and endStructure fold finished values into their parent.
 */
package app.wrapper;

import sampling.TransactionContext;

import channel.PermissionRequester;

import errors.UnknownStateException;

import tracing.DeferredValue;
import tracing.SamplingDecision;

import localization.LocaleContext;

import symbols.Placeholder;

import inject.Callback;

import keys.SubscriptionKey;

import messaging.Connection;
import messaging.Subscription;
import messaging.SubscriptionCallback;

import store.ClosableExecutor;
import store.ClosedState;
import store.EmptyState;
import store.ErrorState;
import store.Event;
import store.State;
import store.ValueState;

import providers.ContextProvider;

import subscriptions.SubscriptionRegistry;

import fragments.FragmentActivityHost;
import fragments.Fragment;
import fragments.FragmentManagerState;
import fragments.IntentSenderRequest;

import lifecycle.LifecycleCallback;

import values.PendingAction;

import events.EventStore;

import checks.Checks;

import logging.Logger;

import crypto.Factory;
import crypto.ProviderEngine;

import result.ActivityResult;
import result.ActivityResultCallback;

import audio.ErrorTask;
import audio.Host;

import preconditions.Requirements;

import functions.Interceptor;

import flow.AtomicStateRef;

import sentinel.Sentinels;

import client.ClientArgs;

import android.util.Log;

import io.sentry.ExecutorThreadFactory;
import io.sentry.SentryOptions;
import io.sentry.SendFireAndForget;
import io.sentry.SendFireAndForgetFactory;
import io.sentry.UnsubscribeListener;
import io.sentry.ScalarValue;
import io.sentry.NextValue;
import io.sentry.JsonNode;
import io.sentry.JsonArrayNode;
import io.sentry.JsonMapNode;
import io.sentry.JsonNameNode;
import io.sentry.JsonObjectReader;
import io.sentry.SentryLevel;
import io.sentry.EnvelopeSender;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implements every interface at once, but an instance serves only the methods whose cast matches
 * what its constructor stored.
 */
public final class ObjectHolder
	implements ClosableExecutor, Callback, ActivityResultCallback, LifecycleCallback,
	           com.dexterous.flutterlocalnotifications.PermissionRequestListener, Factory, SendFireAndForgetFactory,
	           UnsubscribeListener {
    /**
     * Volatile, so a reference written by one thread is visible to later reads on other threads.
     */
    public static volatile ObjectHolder instance;

    /**
     * The only instance state, shared by every method. Its run-time type, set by the constructor,
     * decides which methods can run.
     */
    public Object target;


	/**
	 * No check is made, so a null target is stored as given.
	 */
	public ObjectHolder(final Object target) {
		this.target = target;

	}

	public ObjectHolder(ClientArgs clientArgs) {
        Requirements.checkNotNull(clientArgs);
        this.target = clientArgs;
    }

    public ObjectHolder(SentryOptions options) {
        android.support.v4.media.session.Preconditions.requireNonNull(options, "options are required");
        this.target = options;
    }

    /**
     * Chooses the target from a code. 8 gives an AtomicStateRef starting at EmptyState, 23 an
     * empty list used as the JSON stack, 25 a single-thread scheduled executor, and 27 a Handler
     * on the main looper. Any code without a case, such as 0, gives an empty HashMap.
     */
    public ObjectHolder(int holderType) {
        switch (holderType) {
            case 8:
                this.target = new AtomicStateRef(EmptyState.INSTANCE);
                break;
            case 23:
                this.target = new ArrayList();
                break;
            case 25:
                // A single thread runs the tasks given to schedule and submit one at a time.
                this.target = Executors.newSingleThreadScheduledExecutor(new ExecutorThreadFactory(1));
                break;
            case 27:
                android.os.Looper looper = android.os.Looper.getMainLooper();
                Checks.requireValue(looper, "getMainLooper()");
                this.target = new android.os.Handler(looper);
                break;
            case 28:
                this.target = new io.sentry.transport.n_2();
                break;
            default:
                this.target = new HashMap();
                break;
        }
    }

    /**
     * Leaves target null until a caller assigns the public field.
     */
    public ObjectHolder() {}

    // Digits '0'-'9', '#' or '*'
    public static boolean isDialpadKey(int c) {
        return '0' <= c && c <= '9' || c == '#' || c == '*';
    }


	/**
	 * Tries up to three named security providers in preference order, skipping any not installed,
	 * and returns the first object that target's create makes without throwing. If none is
	 * installed, or all of them fail, it throws GeneralSecurityException. The cause is the first
	 * failure, or null when no provider was found.
	 */
	@Override
	public Object createWithAnyProvider(String algorithm) throws GeneralSecurityException {

        String[] preferredProviders = new String[]{ "GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt" };

        java.util.ArrayList availableProviders = new java.util.ArrayList();

        for (int i = 0; i < preferredProviders.length; i++) {
            java.security.Provider provider = java.security.Security.getProvider(preferredProviders[i]);
            if (provider != null) {
                availableProviders.add(provider);
            }
        }

        Exception firstException = null;

        for (int i = 0; i < availableProviders.size(); i++) {
            try {
                return ((ProviderEngine) this.target).create(algorithm, (java.security.Provider) availableProviders.get(i));
            }
            catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
        }

        throw new java.security.GeneralSecurityException("No good Provider found.", firstException);
    }

	/**
	 * Rejects a second concurrent request by reporting a fixed error code and message to the
	 * requester instead of starting anything.
	 */
	@Override
	public void requestInProgress() {
		((PermissionRequester)this.target).error("permissionRequestInProgress",
				"Another permission request is already in progress", null);
	}

    /**
     * Reads without locking, so updateState on another thread may replace the value right after
     * this returns.
     */
    public State currentState() {
        return (State) ((AtomicStateRef) target).getValue();
    }

    /**
     * Returns null on an empty stack; addValue relies on that null to spot the first top-level
     * value.
     */
    public JsonNode peekLast() {
        ArrayList stack = (ArrayList) target;
        if (stack.isEmpty()) {
            return null;
        }
        return (JsonNode) stack.get(stack.size() - 1);
    }

	/**
	 * Looks up a string resource named exactly by the key in the app's own package. When
	 * countryCode is given, resources resolve through a copy of the configuration set to that
	 * locale; otherwise the context's own locale applies.
	 */
	public String getLocalizedString(String iOSKey, String countryCode) {
		java.util.Locale locale;

		android.content.Context localContext = ((LocaleContext)this.target).context;
		
		if (countryCode != null) {
			locale = LocaleContext.toLocale(countryCode);
			android.content.res.Configuration config = new android.content.res.Configuration(localContext.getResources().getConfiguration());
			config.setLocale(locale);
			localContext = localContext.createConfigurationContext(config);
		}

		String packageName = ((LocaleContext)this.target).context.getPackageName();
		int stringsId = localContext.getResources().getIdentifier(iOSKey, "string", packageName);
		// getIdentifier returns 0 when no such resource exists, and then the method returns null.
		if(stringsId != 0){
			return localContext.getResources().getString(stringsId);
		}
		return null;
	}

    /**
     * Runs after a closing bracket. It pops the finished array or map and attaches its value to
     * the parent, either under the pending name in the map below it or appended to an array. It
     * returns true only when one node remains. For {"a":[1]}, END_ARRAY pops the array and the
     * name and stores a=[1] in the map; END_OBJECT then finds size 1 and returns true.
     */
    public boolean endStructure() {
        ArrayList stack = (ArrayList) target;
        if (stack.size() == 1) {
            return true;
        }
        JsonNode value = peekLast();
        popState();
        if (peekLast() instanceof JsonNameNode) {
            JsonNameNode name = (JsonNameNode) peekLast();
            popState();
            JsonMapNode map = (JsonMapNode) peekLast();
            // A null node here means the stack ran out, so the value is dropped rather than
            // stored.
            if (!(name == null || value == null || map == null)) {
                map.entries.put(name.name, value.getValue());
            }
        } else if (peekLast() instanceof JsonArrayNode) {
            JsonArrayNode array = (JsonArrayNode) peekLast();
            if (!(value == null || array == null)) {
                array.items.add(value.getValue());
            }
        }
        return false;
    }

    /**
     * The first non-null value on an empty stack becomes the whole result, and true stops reading.
     * Otherwise the value goes into the map under the pending name, which is popped first, or is
     * appended to the top array, and reading continues.
     */
    public boolean addValue(NextValue result) {
        Object value = result.nextValue();
        if (peekLast() == null && value != null) {
            io.sentry.JsonScalarNode scalar = new io.sentry.JsonScalarNode(value);
            ArrayList stack = (ArrayList) target;
            stack.add(scalar);
            return true;
        }
        if (peekLast() instanceof JsonNameNode) {
            JsonNameNode name = (JsonNameNode) peekLast();
            popState();
            JsonMapNode map = (JsonMapNode) peekLast();
            map.entries.put(name.name, value);
        } else if (peekLast() instanceof JsonArrayNode) {
            JsonArrayNode array = (JsonArrayNode) peekLast();
            array.items.add(value);
        }
        return false;
    }

	/**
	 * Runs the fragment manager's queued actions right away instead of waiting for them to be
	 * scheduled.
	 */
	public void flushPending() {
		((FragmentActivityHost)this.target).fragments.executePendingActions();
	}

	/**
	 * Builds a new EventStore on every call from the provider's application context, the schema
	 * version constant and a fixed database name.
	 */
	@Override
	public Object get() {
		android.content.Context applicationContext = (android.content.Context) ((ContextProvider)this.target).get();
		return new EventStore(EventStore.SCHEMA_VERSION, applicationContext, "com.google.android.datatransport.events");

    }

    /**
     * Logs the error first. It then posts an ErrorTask only when the dispatcher has a handler;
     * without one the error is only logged.
     */
    public void onAudioSinkError(Exception audioSinkError) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        io.sentry.internal.debugmeta.c_2 eventDispatcher = ((Host) target).eventDispatcher;
        android.os.Handler handler = (android.os.Handler) eventDispatcher.r;
        if (handler != null) {
            handler.post(new ErrorTask(eventDispatcher, audioSinkError, 4));
        }
    }


	/**
	 * Takes the oldest launched IntentSender request (pollFirst gives FIFO order) and hands its
	 * request code, plus the result code and data, to the fragment it names. The request is
	 * removed even when its fragment is no longer found.
	 */
	@Override
	public void onFragmentResult(Object fragmentResultResult) {
		final ActivityResult activityResult = (ActivityResult)fragmentResultResult;
		final FragmentManagerState fragmentManagerState = (FragmentManagerState)this.target;
		final IntentSenderRequest intentSenderRequest = fragmentManagerState.launchedIntentSenders.pollFirst();
		if (intentSenderRequest == null) {
			// Logs this holder, not the fragment manager.
			Log.w("FragmentManager", "No IntentSenders were started for " + this);
			return;
		}
		final String mWho = intentSenderRequest.who;
		final int requestCode = intentSenderRequest.requestCode;

		final Fragment findFragmentByWho = fragmentManagerState.fragmentStore.findFragmentByWho(mWho);

		if (findFragmentByWho == null) {
			android.util.Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + mWho);
			return;
		}

		findFragmentByWho.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
	}

    @Override
    public boolean isClosed() {
        // Locks the same monitor as close, so a caller never sees the executor partway through
        // closing.
        synchronized ((ScheduledExecutorService) target) {
            return ((ScheduledExecutorService) target).isShutdown();
        }
    }

    /**
     * Does nothing if the executor is already shut down. Otherwise it stops new tasks and waits up
     * to millis for running ones. It forces shutdownNow on a timeout or an interrupt, and restores
     * the interrupt flag so callers still see it. Holding the monitor while waiting blocks
     * isClosed for that time.
     */
    @Override
    public void close(long millis) {
        synchronized ((ScheduledExecutorService) target) {
            if (!((ScheduledExecutorService) target).isShutdown()) {
                ((ScheduledExecutorService) target).shutdown();
                try {
                    if (!((ScheduledExecutorService) target).awaitTermination(
                            millis, TimeUnit.MILLISECONDS)) {
                        ((ScheduledExecutorService) target).shutdownNow();
                    }
                } catch (InterruptedException unused) {
                    ((ScheduledExecutorService) target).shutdownNow();
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

	/**
	 * Consumes one token per call and calls itself until endStructure or addValue reports a
	 * finished top-level value or the document ends. Recursion depth therefore equals the number
	 * of tokens read.
	 */
	public void readJsonValue(JsonObjectReader reader) {
        final ArrayList stack = (ArrayList) this.target;
		boolean processed = false;
		switch (reader.jsonReader.peek())
		{
			case BEGIN_ARRAY:
				reader.jsonReader.beginArray();
				stack.add(new JsonArrayNode());
				break;
			case END_ARRAY:
				reader.jsonReader.endArray();
				processed = endStructure();
				break;
			case BEGIN_OBJECT:
				// Object brackets go through the reader's own beginObject and endObject, while
				// array brackets use the inner jsonReader directly.
				reader.beginObject();
				stack.add(new JsonMapNode());
				break;
			case END_OBJECT:
				reader.endObject();
				processed = endStructure();
				break;
			case NAME:
				stack.add(new JsonNameNode(reader.jsonReader.nextName()));
				break;
			case STRING:
				processed = addValue(new ScalarValue(reader, 0));
				break;
			case NUMBER:
				processed = this.addValue(new DeferredValue(10,this,reader));
				break;
			case BOOLEAN:
				processed = addValue(new ScalarValue(reader, 1));
				break;
			case NULL:
				// The null token must be consumed here, because addValue only receives the
				// placeholder value.
				reader.jsonReader.nextNull();
				processed = addValue(new PendingAction(25));
				break;
			// Ends reading even when no value was completed; the stack then holds whatever was
			// built so far.
			case END_DOCUMENT:
				processed = true;
				break;
		}
		if (!processed)
		{
			readJsonValue(reader);
		}
	}


	@Override
	public Object invoke(Event event) {
		return ((Interceptor)this.target).invoke(event);
	}

	/**
	 * The delay is in milliseconds; with the single-thread executor, delayed tasks run one after
	 * another on that thread.
	 */
	@Override
	public Future<?> schedule(Runnable task, long delayMs) {
		return ((ScheduledExecutorService) this.target).schedule(task, delayMs, TimeUnit.MILLISECONDS);
	}

    /**
     * Ignores an empty stack, so extra pops are harmless.
     */
    public void popState() {
        ArrayList stack = (ArrayList) target;
        if (stack.isEmpty()) {
            return;
        }
        stack.remove(stack.size() - 1);
    }

    /**
     * Decides in order. An explicit decision on the transaction is returned unchanged. Next the
     * profile decision is computed, then the parent's decision wins. Otherwise the trace rate is
     * tracesSampleRate, or 1.0 when tracing is enabled, divided by 2 to the power of the
     * downsample factor. For a rate of 0.5 and factor 1, the rate is 0.25, so a random value up to
     * 0.25 samples.
     */
    public SamplingDecision sampleTransaction(TransactionContext context) {
        SentryOptions options = (SentryOptions) this.target;
        io.sentry.TransactionContext transactionContext = context.transactionContext;

        SamplingDecision decision = transactionContext.samplingDecision;
        if (decision != null) {
            return decision;
        }

        options.getProfilesSampler();
        Double profilesSampleRate = options.getProfilesSampleRate();
        // Profiling is sampled when the rate is at least the next random value; a null rate never
        // samples.
        Boolean sampled = (profilesSampleRate != null
                && !(profilesSampleRate < io.sentry.util.ThreadRandom.current.get().nextDouble()));

        options.getTracesSampler();
        decision = transactionContext.parentSamplingDecision;
        if (decision != null) {
            return decision;
        }

        Double tracesSampleRate = options.getTracesSampleRate();
        Boolean enableTracing = options.getEnableTracing();
        // A set tracesSampleRate takes priority over this fallback, even when enableTracing is
        // true.
        Double fallbackRate = Boolean.TRUE.equals(enableTracing) ? 1.0 : null;

        Double finalRate = (tracesSampleRate != null) ? tracesSampleRate : fallbackRate;

        // A downsample factor of 0 gives 1.0, leaving the rate unchanged.
        final double monitorFactor = Math.pow(2.0, options.getBackpressureMonitor().getDownsampleFactor());
        if (finalRate != null) {
            finalRate /= monitorFactor;
        }

        if (finalRate == null) {
            // With no rate the result is (false, null, false, null).
            return new SamplingDecision(false, null, false, null);
        }

        // nextDouble lies in [0, 1), so a rate of 1.0 always samples. The profile decision and
        // rate are kept even when the trace is not sampled.
        return new SamplingDecision(
                !(finalRate < io.sentry.util.ThreadRandom.current.get().nextDouble()), finalRate, sampled,
                profilesSampleRate);
    }

    /**
     * Both arguments must be non-null. The cache directory comes from the held options, while the
     * logger, serializer, flush timeout and queue size come from the passed options.
     */
    @Override
    public SendFireAndForget create(io.sentry.IHub hub, SentryOptions options) {
        android.support.v4.media.session.Preconditions.requireNonNull(hub, "Hub is required");
        android.support.v4.media.session.Preconditions.requireNonNull(options, "SentryOptions is required");

        final String dir = ((io.sentry.android.core.OptionsHolder)target).options.getCacheDirPath();

        // Returns null, so no transport is made, when there is no cache dir or hasValidPath rejects
        // it.
        if ((dir == null) || (!SendFireAndForgetFactory.hasValidPath(dir, options.getLogger()))) {
            options
                    .getLogger()
                    .log(SentryLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }

        final EnvelopeSender transport =
                new EnvelopeSender(
                        hub,
                        options.getSerializer(),
                        options.getLogger(),
                        options.getFlushTimeoutMillis(),
                        options.getMaxQueueSize());
        return new SendFireAndForget(options.getLogger(), dir, transport, new File(dir));
    }

    /**
     * Repeatedly reads the current state and compares-and-sets the next state until the CAS
     * succeeds.
     *
     * @param newState the new desired state
     */
    public void updateState(State newState) {
        // Empty and Error states are always replaced, a ClosedState is never replaced, and any
        // other State subtype throws.
        Checks.requireParameter(newState, "newState");
        // Retries when compareAndSet fails because another thread changed the state between the
        // read and the swap.
        while (true){
            AtomicStateRef ref = (AtomicStateRef) this.target;
            final State current = (State) ref.getValue();
            State next;
            // A closed state is terminal; the loop still swaps it for itself so the check is
            // atomic.
            if (current instanceof ClosedState) {
                next = current;
            } else if (Checks.areEqual(current, EmptyState.INSTANCE)) {
                next = newState;
            } else if (current instanceof ValueState) {
                // Only a strictly newer version replaces a value. With current version 3, a new
                // version 3 is ignored, while version 4 is stored.
                int currentVersion = current.version;
                int newVersion = newState.version;

                if (newVersion > currentVersion) {
                    next = newState;
                } else {
                    next = current;
                }
            } else if (current instanceof ErrorState) {
                next = newState;
            } else {
                throw new UnknownStateException();

            }
            // null is stored as the placeholder value
            Placeholder placeholder = Sentinels.NULL;
            Object expected = current;
            Object update = next;
            if (expected == null) {
                expected = placeholder;
            }
            if (update == null) {
                update = placeholder;
            }
            if (ref.compareAndSet(expected, update)) {
                break;
            }
        }
    }

	/**
	 * Queues the command to run as soon as the executor is free, with no delay.
	 */
	@Override
	public Future<?> submit(Runnable command) {
		return ((ScheduledExecutorService) this.target).submit(command);
	}

	/**
	 * Does nothing without a connection. Otherwise the key must still be in the store, because its
	 * subscription's topic is read to send the callback.
	 */
	@Override
	public void onUnsubscribe(SubscriptionKey key) {
		SubscriptionRegistry registry = (SubscriptionRegistry)this.target;
		Connection transport = registry.connection;
		if (transport != null) {
			Subscription sub = registry.store.subscriptions.get(key);
			String topic = sub.topic;
			transport.dispatcher.channel.send(topic, new SubscriptionCallback(0));
		}
	}

	/**
	 * Forwards the permission outcome to the requester as a success result, even when enabled is
	 * false.
	 */
	@Override
	public void complete(boolean enabled) {
		((PermissionRequester)this.target).success(enabled);
	}


}
