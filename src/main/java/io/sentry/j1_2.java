/*
 * Bundles many unrelated helpers into one class: the int kind picks a role, and the two Object
 * fields first and second hold that role's state. The constructor for each role sets them, and the
 * methods cast them to the types the role expects. The roles include choosing object constructors
 * by reflection, buffering event sinks, dispatching registered listener callbacks, loading
 * debug-meta properties, building thread reports, creating an RSA key in the Android keystore and
 * unwrapping AES keys with it, seeking in MPEG program streams, parsing transport-stream program
 * tables, serializing frames and routing audio over Bluetooth SCO. A method called on an instance
 * built for a different role fails at those casts with a ClassCastException.
 */
package io.sentry;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

/**
 * Implements many callback interfaces so that one instance can be passed wherever one of them is
 * expected. Which interface methods make sense depends on the kind the instance was built with.
 */
public class j1_2 implements messaging.BinaryMessageHandler, emoji.ProcessCallback, listeners.Callback, listeners.DispatchFilter, listeners.DispatchListener, listeners.ErrorCallback, inject.LifecycleCallback, messaging.StreamHandler, datasource.DataSourceFactory, extractor.TimestampSeeker, ts.SectionPayloadReader, ILogger, io.sentry.internal.debugmeta.IDebugMetaLoader {


 /**
  * Role state whose type depends on kind. Examples are the instance-creator HashMap for
  * createTypeAdapter, the keystore alias for decryptKey and getStorageKey, and the SentryOptions
  * read by isEnabled.
  */
 public Object first;
 /**
  * Second slot of role state. Examples are the listener-entry HashMap read by the dispatch
  * callbacks, the Context used by the keystore roles, and the current ScoReceiver for Bluetooth
  * routing, which is null while none is active.
  */
 public Object second;
 /**
  * Created lazily by getInstance with double-checked locking. Being volatile means a thread that
  * sees it non-null also sees the writes made by its constructor.
  */
 public static volatile j1_2 instance;
 /**
  * Fixed at construction; toString, setMethodResultHandler, onCancel and this constructor branch
  * on it.
  */
 public final int kind;

 /**
  * Fills the fields for kinds that need fresh containers. Kinds 6, 8, 14 and 29 get their own
  * setup, and every other kind, including the 0 used by getInstance, gets two
  * CopyOnWriteArraySets.
  */
 public j1_2(int kind) {
  this.kind = kind;
  switch (kind) {
   case 6:
    // 512 is only the starting capacity. serializeFrame reuses this stream and resets it for each
    // frame, so the buffer grows once and is then kept.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
    this.first = byteArrayOutputStream;
    this.second = new DataOutputStream(byteArrayOutputStream);
    break;
   case 8:
    this.first = new HashMap();
    this.second = new HashMap();
    break;
   case 14:
    this.first = new ArrayList();
    // second stays null until setMethodResultHandler stores a sink in it. Until then, entries wait
    // in this list.
    return;
   default:
    // Although default appears before case 29, Java still matches 29 to its own case. Only
    // unlisted kinds land here, and addPackage writes into the second set.
    this.first = new CopyOnWriteArraySet();
    this.second = new CopyOnWriteArraySet();
    return;
   case 29:
    // The handler is bound to the main looper, so postRunnable on a kind-29 instance runs the
    // event on the main thread.
    this.second = new Handler(Looper.getMainLooper());
    break;
  }
 }

 /**
  * General constructor for kinds whose state is built by the caller; both objects are stored as
  * given.
  */
 public j1_2(int kind, Object first, Object second) {
  this.kind = kind;
  this.first = first;
  this.second = second;
 }

 /**
  * Leaves first and second null for kinds whose state is assigned later.
  */
 public j1_2(int kind, boolean z) {
  this.kind = kind;
 }

 /**
  * Always returns the same kind-0 instance. Only the first caller through the synchronized block
  * creates it.
  */
 public static j1_2 getInstance() {
  if (instance == null) {
   synchronized (j1_2.class) {
    if (instance == null) {
     instance = new j1_2(0);
    }
   }
  }
  return instance;
 }

 /**
  * Wraps the binder in exactly one of two messenger types chosen by its interface descriptor, and
  * sets the other field to null. Any other descriptor is logged and raises RemoteException, so a
  * constructed instance always has one non-null messenger.
  */
 public j1_2(IBinder iBinder) throws RemoteException {
  this.kind = 18;
  String interfaceDescriptor = iBinder.getInterfaceDescriptor();
  // Objects.equals accepts a null descriptor, which then falls through to the error branch.
  if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
   this.first = new Messenger(iBinder);
   this.second = null;
  } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
   this.second = new ipc.MessengerCompat(iBinder);
   this.first = null;
  } else {
   Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
   throw new RemoteException();
  }
 }

 /**
  * Does nothing when second holds no Handler.
  */
 public void postRunnable(events.Event event) {
  Handler handler = (Handler) this.second;
  if (handler != null) {
   // The runnable carries this instance and the event. For kind 29 it runs on the main looper.
   handler.post(new tasks.CallbackRunnable(0, this, event));
  }
 }

 /**
  * For kind 14, maps buffered in first are replayed to the new sink in order, the buffer is
  * cleared, and the sink is kept in second. Every other kind just keeps the sink in first.
  * onCancel clears the same field for each kind.
  */
 @Override
 public void setMethodResultHandler(Object arguments, messaging.EventSink sink) {
  switch (this.kind) {
   case 14:
    ArrayList pending = (ArrayList) this.first;
    Iterator it = pending.iterator();
    while (it.hasNext()) {
     sink.success((Map) it.next());
    }
    // Clearing after the replay keeps a later sink from receiving the same buffered maps a second
    // time.
    pending.clear();
    this.second = sink;
    break;
   default:
    this.first = sink;
    break;
  }
 }

 /**
  * Drops whichever field setMethodResultHandler filled for this kind; the kind-14 buffer list
  * itself stays.
  */
 @Override
 public void onCancel() {
  switch (this.kind) {
   case 14:
    this.second = null;
    break;
   default:
    this.first = null;
    break;
  }
 }

 /**
  * Sends a one-way transaction with FIRST_CALL_TRANSACTION and the proxy's fresh parcel. A
  * RemoteException is rethrown unchecked, so callers need no checked handling.
  */
 public static void cancelBinderCall(Object obj) {
  subscription.SubscriptionKey key = (subscription.SubscriptionKey) obj;
  // Throws NullPointerException for a null key before any binder work starts.
  key.getClass();
  try {
   remote.BaseProxy proxy = (remote.ServiceProxy) key.service;
   proxy.transactOneway(proxy.obtainData(), IBinder.FIRST_CALL_TRANSACTION);
  } catch (RemoteException e) {
   throw new subscription.RemoteCallException(e);
  }
 }

 /**
  * Tries sources in a fixed order and returns the first found. The order is EnumSet and EnumMap
  * builders, then an accessible no-argument constructor, then a default collection or map builder,
  * then a failure constructor for interfaces and abstract classes, and finally reflective creation
  * of the raw class. For example, HashMap stops at its no-argument constructor, while the
  * interface Map<Integer,String> skips it and ends at the map branch.
  */
 public creation.ObjectConstructor createTypeAdapter(types.TypeRef typeRef) {
  Type type = typeRef.type;
  Class cls = typeRef.rawType;
  HashMap instanceCreators = (HashMap) this.first;
  if (instanceCreators.get(type) != null) {
   throw new ClassCastException();
  }
  if (instanceCreators.get(cls) != null) {
   throw new ClassCastException();
  }
  // EnumSet is matched by assignability, but EnumMap only by exact class.
  boolean isEnumSet = EnumSet.class.isAssignableFrom(cls);
  tasks.DefaultConstructor defaultConstructor = null;
  creation.EnumConstructor enumConstructor;
  if (isEnumSet) {
   enumConstructor = new creation.EnumConstructor(type, 0);
  } else if (cls == EnumMap.class) {
   enumConstructor = new creation.EnumConstructor(type, 1);
  } else {
   enumConstructor = null;
  }
  if (enumConstructor != null) {
   return enumConstructor;
  }
  // The access filters held in second are checked before any reflective constructor lookup.
  creation.AccessFilters.checkFilters((ArrayList) this.second);
  creation.ObjectConstructor objectConstructor;
  found: {
   noConstructor: {
    // Interfaces also carry the abstract modifier, so both interfaces and abstract classes skip
    // the no-argument lookup.
    if (!Modifier.isAbstract(cls.getModifiers())) {
     Constructor declaredConstructor;
     try {
      declaredConstructor = cls.getDeclaredConstructor(null);
     } catch (NoSuchMethodException e) {
      // A missing no-argument constructor is not an error; the search moves on to the collection
      // and map defaults.
      break noConstructor;
     }
     String failure;
     try {
      declaredConstructor.setAccessible(true);
      failure = null;
     } catch (Exception e) {
      // The error is not thrown here. It is wrapped in a kind-3 FailureConstructor carrying this
      // message, along with the exception text and the troubleshooting note.
      failure = "Failed making constructor '" + reflection.ReflectionHelper.describeConstructor(declaredConstructor)
        + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
        + e.getMessage() + reflection.ReflectionHelper.troubleshootingNote(e);
     }
     if (failure != null) {
      objectConstructor = new shared.FailureConstructor(failure, 3);
      break found;
     }
     objectConstructor = new shared.ReflectiveConstructor(6, declaredConstructor);
     break found;
    }
   }
   objectConstructor = null;
  }
  if (objectConstructor != null) {
   return objectConstructor;
  }
  collectionKind: {
   // The checks run from most to least specific, SortedSet before Set before Queue, because a
   // SortedSet would also match Set.
   if (Collection.class.isAssignableFrom(cls)) {
    if (SortedSet.class.isAssignableFrom(cls)) {
     defaultConstructor = new tasks.DefaultConstructor(12);
    } else if (Set.class.isAssignableFrom(cls)) {
     defaultConstructor = new tasks.DefaultConstructor(13);
    } else if (Queue.class.isAssignableFrom(cls)) {
     defaultConstructor = new tasks.DefaultConstructor(14);
    } else {
     defaultConstructor = new tasks.DefaultConstructor(15);
    }
   } else if (Map.class.isAssignableFrom(cls)) {
    // ConcurrentNavigableMap must come before ConcurrentMap, which it extends, and SortedMap comes
    // after both.
    if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
     defaultConstructor = new tasks.DefaultConstructor(16);
    } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
     defaultConstructor = new tasks.DefaultConstructor(17);
    } else if (SortedMap.class.isAssignableFrom(cls)) {
     defaultConstructor = new tasks.DefaultConstructor(18);
    } else {
     // Raw maps and maps keyed by a String subtype get kind 11. Map<Integer,String> has key raw
     // type Integer, which is not assignable to String, so it gets kind 19, while
     // Map<String,Integer> gets kind 11.
     if (type instanceof ParameterizedType) {
      Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
      if (!String.class.isAssignableFrom(new types.TypeRef<>(keyType).rawType)) {
       defaultConstructor = new tasks.DefaultConstructor(19);
       break collectionKind;
      }
     }
     defaultConstructor = new tasks.DefaultConstructor(11);
    }
   }
  }
  if (defaultConstructor != null) {
   return defaultConstructor;
  }
  // Only concrete non-collection classes without a usable no-argument constructor get past here,
  // and they end in reflective creation of kind 7.
  String message = instantiationError(cls);
  if (message != null) {
   return new shared.FailureConstructor(message, 2);
  }
  return new shared.ReflectiveConstructor(7, cls);
 }

 /**
  * The event goes first to the parent fragment's manager dispatcher with onlyRecursive set to
  * true, so ancestors see it before the callbacks held in second. Every other dispatchFragment
  * method here follows the same parent-first order.
  */
 public void dispatchFragmentActivityCreated(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  // first must be the FragmentManagerState given to the kind-11 constructor; a null parent means
  // this manager is at the top.
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentActivityCreated(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentCreated(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentCreated(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentDestroyed(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentDestroyed(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentAttached(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  SignInHubActivity signInHubActivity = ((fragments.FragmentManagerState) this.first).host.activity;
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentAttached(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentDetached(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentDetached(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentPaused(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentPaused(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 /**
  * Same parent-first forwarding, with the Bundle passed up unchanged.
  */
 public void dispatchFragmentSaveState(fragments.Fragment fragment, Bundle bundle, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentSaveState(fragment, bundle, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentPreCreated(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentPreCreated(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentResumed(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentResumed(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentStarted(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentStarted(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentStopped(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentStopped(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentPreAttached(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  SignInHubActivity signInHubActivity = ((fragments.FragmentManagerState) this.first).host.activity;
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentPreAttached(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 public void dispatchFragmentViewDestroyed(fragments.Fragment fragment, boolean onlyRecursive) {
  checks.Checks.requireParameter(fragment, "f");
  fragments.Fragment parentFragment = ((fragments.FragmentManagerState) this.first).parent;
  if (parentFragment != null) {
   parentFragment.getParentManager().lifecycleDispatcher.dispatchFragmentViewDestroyed(fragment, true);
  }
  Iterator it = ((CopyOnWriteArrayList) this.second).iterator();
  if (it.hasNext()) {
   Object callback = it.next();
   if (callback != null) {
    throw new ClassCastException();
   }
   if (onlyRecursive) {
    throw null;
   }
   throw null;
  }
 }

 /**
  * first holds a file path. The result is null when that path is not a readable regular file, or
  * when reading fails, in which case the IOException is logged through the ILogger in second.
  */
 public Properties loadDebugMetaProperties(){
  String file = (String) this.first;
  try {
   File file2 = new File(file);
   if (file2.isFile() && file2.canRead()) {
    Properties properties;
    // try-with-resources closes the stream before the properties are returned, whether or not load
    // throws.
    try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file2))) {
     properties = new Properties();
     properties.load(bufferedInputStream);
    }
    return properties;
   }
   return null;
  } catch (IOException e) {
   ((ILogger) this.second).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", file);
   return null;
  }
 }

 /**
  * The message is decoded with the channel's codec and handed to the handler with a reply wrapper.
  * A RuntimeException from decoding or handling is logged under the channel name and answered with
  * a null reply, so the caller still gets an answer.
  */
 @Override
 public void handleBinaryMessage(ByteBuffer byteBuffer, replies.BinaryReply reply) {
  shared.ChannelDescriptor channel = (shared.ChannelDescriptor) this.second;
  try {
   ((messaging.MessageHandler) this.first).onMessage(((messaging.MessageCodec) channel.codec).decodeMessage(byteBuffer), new io.sentry.internal.debugmeta.c_2(1, this, reply));
  } catch (RuntimeException e) {
   Log.e("BasicMessageChannel#" + (String) channel.name, "Failed to handle message", e);
   reply.reply(null);
  }
 }

 /**
  * Drops both references; any later method that casts them then fails with NullPointerException.
  */
 public void clear() {
  first = null;
  second = null;
 }

 /**
  * Requires second to be the Context, which is why the keystore constructor sets second before
  * calling this.
  */
 public String getStorageKey() {
  return ((Context) this.second).getPackageName() + ".FlutterSecureStoragePluginKey";
 }

 /**
  * When the flag with value 4 is set in the metadata, no span is added. The method returns true
  * either way.
  */
 @Override
 public boolean addSpan(CharSequence charSequence, int start, int end, emoji.EmojiMetadata metadata) {
  if ((metadata.flags & 4) > 0) {
   return true;
  }
  // The spannable is created on the first span and then reused. Text that is already Spannable is
  // wrapped as is; anything else is copied into a SpannableString.
  if (this.first == null) {
   this.first = new emoji.ModifiableSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
  }
  ((spans.SpanFactory) this.second).getClass();
  ((emoji.ModifiableSpannable) this.first).setSpan(new emoji.EmojiSpan(metadata), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  return true;
 }

 /**
  * Stays null when addSpan never added a span.
  */
 @Override
 public Object getSpannable() {
  return this.first;
 }

 /**
  * Kind 24 stores the parsed URL and the header map. MalformedURLException is rethrown as
  * IllegalArgumentException, and URI.create itself throws that type for bad syntax.
  */
 public j1_2(String url, HashMap hashMap) {
  this.kind = 24;
  android.support.v4.media.session.Preconditions.requireNonNull(url, "url is required");
  try {
   this.first = URI.create(url).toURL();
   this.second = hashMap;
  } catch (MalformedURLException e) {
   throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
  }
 }

 /**
  * Kind 25 keeps the header and items as given. Both must be non-null, and the header is checked
  * first.
  */
 public j1_2(SentryEnvelopeHeader header, Collection items) {
  this.kind = 25;
  android.support.v4.media.session.Preconditions.requireNonNull(header, "SentryEnvelopeHeader is required.");
  this.first = header;
  android.support.v4.media.session.Preconditions.requireNonNull(items, "SentryEnvelope items are required.");
  this.second = items;
 }

 /**
  * Builds a one-item envelope whose header has the given event id and SDK version, with null as
  * its third argument.
  */
 public j1_2(io.sentry.protocol.SentryId eventId, io.sentry.protocol.SdkVersion sdkVersion, SentryEnvelopeItem item) {
  this.kind = 25;
  this.first = new SentryEnvelopeHeader(eventId, sdkVersion, null);
  ArrayList items = new ArrayList<>(1);
  items.add(item);
  this.second = items;
 }

 /**
  * Kind 9 creates the map in second before posting, and the runnable later runs on the main thread
  * holding this instance.
  */
 public j1_2(services.ServiceContext serviceContext) {
  this.kind = 9;
  this.second = new HashMap();
  this.first = serviceContext;
  new Handler(Looper.getMainLooper()).post(new fonts.StatusRunnable(6, this));
 }

 /**
  * Returns null, not an empty list, for an empty map. The current thread is added to the caller's
  * map when missing, so the map is changed. A thread counts as crashed when it is the current
  * thread and ignoreCurrentThread is false, or when its id is in crashedThreadIds; those ids are
  * compared as boxed Long values.
  */
 public ArrayList buildThreadInfos(final Map map, final ArrayList crashedThreadIds, boolean ignoreCurrentThread) {
  Thread currentThread = Thread.currentThread();
  if (!map.isEmpty()) {
   ArrayList<io.sentry.protocol.SentryThread> threads = new ArrayList<>();
   if (!map.containsKey(currentThread)) {
    map.put(currentThread, currentThread.getStackTrace());
   }
   Iterator it = map.entrySet().iterator();
   while (it.hasNext()) {
    Map.Entry entry = (Map.Entry) it.next();
    // Suppose the current thread has id 1, crashedThreadIds is [5] and ignoreCurrentThread is
    // true. Thread 5 is then crashed, and thread 1 is crashed only if 1 is also in the list. The
    // ids are autoboxed to Long for contains.
    final boolean crashed = (entry.getKey() == currentThread && !ignoreCurrentThread) || (crashedThreadIds != null && crashedThreadIds.contains(((Thread) entry.getKey()).getId()));
    final StackTraceElement[] value = (StackTraceElement[]) entry.getValue();
    Thread key = (Thread) entry.getKey();
    io.sentry.protocol.SentryThread sentryThread = new io.sentry.protocol.SentryThread();
    sentryThread.name = key.getName();
    sentryThread.priority = key.getPriority();
    sentryThread.id = key.getId();
    sentryThread.daemon = key.isDaemon();
    sentryThread.state = key.getState().name();
    sentryThread.crashed = crashed;
    // Frames come from the FrameFactory in first. Passing false as the second argument is the same
    // for every thread.
    ArrayList stackFrames = ((frames.FrameFactory) this.first).getStackFrames(value, false);
    // A stack trace is attached only when the options in second allow it and at least one frame
    // was produced; it is marked as a snapshot.
    if (((SentryOptions) this.second).isAttachStacktrace() && stackFrames != null && !stackFrames.isEmpty()) {
     io.sentry.protocol.SentryStackTrace stackTrace = new io.sentry.protocol.SentryStackTrace(stackFrames);
     stackTrace.snapshot = Boolean.TRUE;
     sentryThread.stacktrace = stackTrace;
    }
    threads.add(sentryThread);
   }
   return threads;
  }
  return null;
 }


 /**
  * With null, Cipher.init in decryptKey uses no extra algorithm parameters.
  */
 public AlgorithmParameterSpec getCipherSpec() {
  return null;
 }

 /**
  * Asks for a named provider, so NoSuchProviderException is thrown where it is absent.
  */
 public Cipher getRsaCipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
  return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
 }

 /**
  * Unwraps an AES key with the private key stored under the alias in first. A missing alias and a
  * key that is not a PrivateKey each raise a plain Exception with a message.
  */
 public Key decryptKey(byte[] wrappedKey) throws Exception {
  KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
  // An Android keystore must be loaded, here with no parameter, before keys can be read from it.
  keyStore.load(null);
  String alias = (String) this.first;
  Key key = keyStore.getKey(alias, null);
  if (key == null) {
   throw new Exception(text.Strings.concat("No key found under alias: ", alias));
  }
  if (key instanceof PrivateKey) {
   PrivateKey privateKey = (PrivateKey) key;
   Cipher rsaCipher = getRsaCipher();
   rsaCipher.init(Cipher.UNWRAP_MODE, privateKey, getCipherSpec());
   // The unwrapped key is returned as an AES secret key built from the wrapped bytes.
   return rsaCipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
  }
  throw new Exception("Not an instance of a PrivateKey");
 }

 /**
  * Kind 20 keeps the timestamp adjuster and a reusable byte buffer for seekPacketPosition.
  */
 public j1_2(bytes.TimestampAdjuster timestampAdjuster) {
  this.kind = 20;
  this.first = timestampAdjuster;
  this.second = new bytes.ParsableBytes();
 }

 /**
  * Peeks, without consuming, up to 20000 bytes from the current position and walks the pack
  * headers in them. The result depends on how the pack timestamps compare with the target. For
  * example, with target 1,000,000 and packs at 500,000 and then 950,000, the first pack is only
  * recorded, and the second satisfies 950,000 + 100,000 > target, so its position is returned.
  */
 @Override
 public extractor.SeekResult seekPacketPosition(extractor.ExtractorInput extractorInput, long targetTimestamp) {
  long position = extractorInput.getPosition();
  // The window is the smaller of 20000 bytes and what remains of the input.
  int min = (int) Math.min(20000L, extractorInput.getLength() - position);
  bytes.ParsableBytes buffer = (bytes.ParsableBytes) this.second;
  buffer.reset(min);
  extractorInput.peekFully(buffer.data, 0, min);
  int lastEndPosition = -1;
  int lastTimestampPosition = -1;
  // This value marks that no timestamp has been seen yet; the code compares against it throughout.
  long lastTimestamp = -9223372036854775807L;
  while (buffer.bytesLeft() >= 4) {
   // 0x1BA is the pack start code
   if (parsing.ByteMath.readInt(buffer.data, buffer.position) != 442) {
    // When no pack start code is found at this point, the scan moves one byte on to resynchronize.
    buffer.skipBytes(1);
    continue;
   }
   buffer.skipBytes(4);
   long scrValue = ts.PsTimestamps.readScrValue(buffer);
   if (scrValue != -9223372036854775807L) {
    long timestamp = ((bytes.TimestampAdjuster) this.first).adjustTsTimestamp(scrValue);
    if (timestamp > targetTimestamp) {
     if (lastTimestamp == -9223372036854775807L) {
      // The very first timestamp already passes the target, so the result carries that timestamp
      // with type -1 instead of a position.
      return new extractor.SeekResult(-1, timestamp, position);
     }
     // The target lies between the previous pack and this one, so the previous timestamped pack's
     // offset is returned.
     return new extractor.SeekResult(0, -9223372036854775807L, position + lastTimestampPosition);
    }
    if (timestamp + 100000L > targetTimestamp) {
     long packPosition = position + buffer.position;
     return new extractor.SeekResult(0, -9223372036854775807L, packPosition);
    }
    lastTimestampPosition = buffer.position;
    lastTimestamp = timestamp;
   }
   int limit = buffer.limit;
   skipPack: {
    // The remaining pack header is 10 bytes: nine are skipped, and the low three bits of the tenth
    // give the stuffing length. Any shortfall jumps to the buffer's end.
    if (buffer.bytesLeft() < 10) {
     buffer.setPosition(limit);
    } else {
     buffer.skipBytes(9);
     int stuffingLength = buffer.readUnsignedByte() & 7;
     if (buffer.bytesLeft() < stuffingLength) {
      buffer.setPosition(limit);
     } else {
      buffer.skipBytes(stuffingLength);
      if (buffer.bytesLeft() >= 4) {
       // 0x1BB is the system header start code
       if (parsing.ByteMath.readInt(buffer.data, buffer.position) == 443) {
        buffer.skipBytes(4);
        int headerLength = buffer.readUnsignedShort();
        if (buffer.bytesLeft() < headerLength) {
         buffer.setPosition(limit);
         break skipPack;
        }
        buffer.skipBytes(headerLength);
       }
       while (buffer.bytesLeft() >= 4) {
        int startCode = parsing.ByteMath.readInt(buffer.data, buffer.position);
        // The walk stops at another pack start code, at 441, or at any word whose top 24 bits are
        // not 00 00 01.
        if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
         break;
        }
        buffer.skipBytes(4);
        if (buffer.bytesLeft() < 2) {
         buffer.setPosition(limit);
         break;
        }
        int packetLength = buffer.readUnsignedShort();
        // The packet length is clamped to the buffer limit, so an oversized length just ends the
        // walk.
        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
       }
      } else {
       buffer.setPosition(limit);
      }
     }
    }
   }
   // Records where the last fully walked pack ended, for the result below.
   lastEndPosition = buffer.position;
  }
  if (lastTimestamp != -9223372036854775807L) {
   // All timestamps seen were at or below the target. The result has type -2, the last timestamp,
   // and the end of the last pack.
   return new extractor.SeekResult(-2, lastTimestamp, position + lastEndPosition);
  }
  return extractor.SeekResult.NONE;
 }

 /**
  * The packet is read only when its first byte is 0 and the top bit of its second byte is set.
  * After skipping six more bytes, the rest is read as 4-byte entries.
  */
 @Override
 public void consumePacket(bytes.ParsableBytes packet) {
  ts.TsExtractor tsExtractor = (ts.TsExtractor) this.second;
  SparseArray sparseArray = tsExtractor.payloadReaders;
  extractor.BitReader bitReader = (extractor.BitReader) this.first;
  if (packet.readUnsignedByte() == 0 && (packet.readUnsignedByte() & 128) != 0) {
   packet.skipBytes(6);
   // Integer division drops any trailing bytes too short for a full entry.
   int programCount = packet.bytesLeft() / 4;
   for (int i = 0; i < programCount; i++) {
    packet.readBytes(bitReader.data, 0, 4);
    bitReader.setPosition(0);
    // Each entry holds a 16-bit program number, 3 bits that are skipped and a 13-bit pid. For the
    // bytes 00 01 E1 00 the program is 1 and the pid is 0x100, which is 256.
    int programNumber = bitReader.readBits(16);
    bitReader.skipBits(3);
    if (programNumber == 0) {
     bitReader.skipBits(13);
    } else {
     int pid = bitReader.readBits(13);
     // A new reader is added only for a pid without one, and each one added raises
     // remainingPmtCount, so repeated tables do not count twice.
     if (sparseArray.get(pid) == null) {
      sparseArray.put(pid, new ts.SectionReader(new sources.PmtReader(tsExtractor, pid)));
      tsExtractor.remainingPmtCount++;
     }
    }
   }
   if (tsExtractor.mode != 2) {
    // The reader for pid 0 is removed unless the extractor's mode is 2.
    sparseArray.remove(0);
   }
  }
 }

 /**
  * Reloads the buffer in second with the shared RESET_BYTES array over its full length; getClass
  * throws on a null buffer first.
  */
 @Override
 public void finishWrite() {
  bytes.ParsableBytes obj = (bytes.ParsableBytes) this.second;
  byte[] resetBytes = bytes.ByteArrays.RESET_BYTES;
  obj.getClass();
  obj.reset(resetBytes, resetBytes.length);
 }

 /**
  * Kind 15 only stores the context. Every other kind stores the Context in second and the alias in
  * first, then creates an RSA key pair in the Android keystore only when nothing is stored under
  * that alias yet, so a key from an earlier run is reused.
  */
 public j1_2(Context context, int kind) throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
   NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
  this.kind = kind;
  switch (kind) {
   case 15:
    checks.Checks.requireParameter(context, "context");
    this.first = context;
    break;
   default:
    this.second = context;
    String storageKey = getStorageKey();
    this.first = storageKey;
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    if (keyStore.getKey(storageKey, null) == null) {
     Locale currentLocale = Locale.getDefault();
     try {
      // Key generation runs under an English locale; the previous locale is restored afterwards.
      setAppLocale(Locale.ENGLISH);
      Calendar notBefore = Calendar.getInstance();
      Calendar notAfter = Calendar.getInstance();
      // The certificate is valid from now for 25 years.
      notAfter.add(Calendar.YEAR, 25);
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
      generator.initialize(buildKeySpec(notBefore, notAfter));
      generator.generateKeyPair();
     } finally {
      // The finally block restores the saved locale even if key generation throws.
      setAppLocale(currentLocale);
     }
    }
    break;
  }
 }

 /**
  * Locale.setDefault changes the locale for the whole process, so other threads see English while
  * the key is being generated.
  */
 public void setAppLocale(Locale locale) {
  Locale.setDefault(locale);
  Context context = (Context) this.second;
  Configuration configuration = context.getResources().getConfiguration();
  configuration.setLocale(locale);
  context.createConfigurationContext(configuration);
 }

 /**
  * The result is false when the marker has no entry or the entry has no filter; otherwise the
  * entry's filter decides.
  */
 @Override
 public boolean isDispatchable(subscription.SubscriptionKey marker) {
  registry.ListenerEntry entry = (registry.ListenerEntry) ((HashMap) this.second).get(marker);
  if (entry == null) {
   return false;
  }
  listeners.DispatchFilter filter = entry.filter;
  return filter != null && filter.isDispatchable(marker);
 }

 /**
  * Each call wraps a new upstream source from the factory in second together with the context in
  * first.
  */
 @Override
 public datasource.DataSource createDataSource() {
  return new datasource.ContextDataSource((Context) this.first, ((sources.UpstreamFactory) this.second).createDataSource());
 }

 public j1_2(Context context, sources.UpstreamFactory upstreamFactory) {
  this.kind = 16;
  // Keeps the application context rather than the one passed in.
  this.first = context.getApplicationContext();
  this.second = upstreamFactory;
 }

 /**
  * Kind 22 prepares the view on Android 13 and later, then sets itself as the text input host's
  * delegate, so the host's calls reach this instance from construction on.
  */
 public j1_2(View view, InputMethodManager inputMethodManager, input.TextInputHost textInputHost) {
  this.kind = 22;
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
   views.ViewHelper.prepareView(view);
  }
  this.second = view;
  this.first = inputMethodManager;
  textInputHost.delegate = this;
 }

 @Override
 public void init(bytes.TimestampAdjuster timestampAdjuster, extractor.ExtractorOutput output, ts.TrackIdGenerator idGenerator) {
  // Nothing to set up for this reader.
 }

 /**
  * The frame layout is: scheme, a 0 byte, value (null is written as empty), a 0 byte, duration and
  * id as big-endian longs, then the raw data. For scheme "ab" and a null value, it begins 61 62 00
  * 00.
  */
 public byte[] serializeFrame(metadata.EventEntry entry) {
  ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.first;
  // Resetting first keeps earlier frames out of the result, because the stream object is shared
  // across calls.
  byteArrayOutputStream.reset();
  DataOutputStream dataOutputStream = (DataOutputStream) this.second;
  try {
   // writeBytes keeps only the low byte of each char, so characters above 255 lose their high
   // byte.
   dataOutputStream.writeBytes(entry.scheme);
   dataOutputStream.writeByte(0);
   String value = entry.value;
   if (value == null) {
    value = "";
   }
   dataOutputStream.writeBytes(value);
   dataOutputStream.writeByte(0);
   dataOutputStream.writeLong(entry.duration);
   dataOutputStream.writeLong(entry.id);
   dataOutputStream.write(entry.data);
   dataOutputStream.flush();
   return byteArrayOutputStream.toByteArray();
  } catch (IOException e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Both outcomes run on the executor in second: status 0 delivers the typeface, and any other
  * status is passed on with its code.
  */
 public void onResultDelivered(fonts.FontResult result) {
  executors.CallbackExecutor executor = (executors.CallbackExecutor) this.second;
  callbacks.FontCallback callback = (callbacks.FontCallback) this.first;
  int status = result.status;
  if (status == 0) {
   Typeface typeface = result.typeface;
   executor.execute(new fonts.TypefaceRunnable(0, callback, typeface));
   return;
  }
  executor.execute(new fonts.StatusRunnable(callback, status));
 }

 /**
  * Looks up the marker's entry in the HashMap in second. Nothing happens when there is no entry or
  * no error callback. The other dispatch callbacks follow the same lookup.
  */
 @Override
 public void onDispatchError(subscription.SubscriptionKey marker) {
  registry.ListenerEntry entry = (registry.ListenerEntry) ((HashMap) this.second).get(marker);
  if (entry != null) {
   listeners.ErrorCallback errorCallback = entry.errorCallback;
   if (errorCallback != null) {
    errorCallback.onDispatchError(marker);
   }
  }
 }

 /**
  * Calls the entry's completion callback only when both the entry and its callback exist.
  */
 @Override
 public void onDispatchComplete(subscription.SubscriptionKey marker) {
  registry.ListenerEntry entry = (registry.ListenerEntry) ((HashMap) this.second).get(marker);
  if (entry != null) {
   listeners.Callback callback = entry.callback;
   if (callback != null) {
    callback.onDispatchComplete(marker);
   }
  }
 }

 /**
  * onDispatchEnd, onDispatchCancel and onDispatchBegin all go to the same dispatchHandler field of
  * the entry.
  */
 @Override
 public void onDispatchEnd(subscription.SubscriptionKey marker) {
  registry.ListenerEntry entry = (registry.ListenerEntry) ((HashMap) this.second).get(marker);
  if (entry != null) {
   handlers.DispatchHandler dispatchEndCallback = entry.dispatchHandler;
   if (dispatchEndCallback != null) {
    dispatchEndCallback.onDispatchEnd(marker);
   }
  }
 }

 @Override
 public void onDispatchCancel(subscription.SubscriptionKey marker) {
  registry.ListenerEntry entry = (registry.ListenerEntry) ((HashMap) this.second).get(marker);
  if (entry != null) {
   handlers.DispatchHandler dispatchHandler = entry.dispatchHandler;
   if (dispatchHandler != null) {
    dispatchHandler.onDispatchCancel(marker);
   }
  }
 }

 /**
  * The key is removed from the entry's own key set first. Only when it was actually present are
  * the owner's map entry and the binder call cancelled, so repeated calls for one key cancel once.
  */
 public void cancelEntry(Object key) {
  registry.ListenerEntry entry = (registry.ListenerEntry) ((HashMap) this.second).get(key);
  if (entry != null) {
   // The owner can be a different instance from this one; its second map is the one changed.
   j1_2 owner = entry.owner;
   if (entry.keys.remove(key)) {
    ((HashMap) owner.second).remove(key);
    cancelBinderCall(key);
   }
  }
 }

 /**
  * second maps a key to a value and first is keyed by that value, so both directions are removed
  * together.
  */
 public void removeEntry(subscription.SubscriptionKey key) {
  HashMap hashMap = (HashMap) this.second;
  Object value = hashMap.get(key);
  hashMap.remove(key);
  ((HashMap) this.first).remove(value);
 }

 @Override
 public void onDispatchBegin(subscription.SubscriptionKey marker) {
  registry.ListenerEntry entry = (registry.ListenerEntry) ((HashMap) this.second).get(marker);
  if (entry != null) {
   handlers.DispatchHandler dispatchHandler = entry.dispatchHandler;
   if (dispatchHandler != null) {
    dispatchHandler.onDispatchBegin(marker);
   }
  }
 }

 /**
  * Interfaces are checked before abstract classes because interfaces also carry the abstract
  * modifier. Concrete classes get null, meaning no error.
  */
 public static String instantiationError(Class cls) {
  int modifiers = cls.getModifiers();
  if (Modifier.isInterface(modifiers)) {
   return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
  } else if (Modifier.isAbstract(modifiers)) {
   return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee ".concat("https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class"));
  } else {
   return null;
  }
 }

 /**
  * Kind 27 falls back to the given context when it has no application context.
  */
 public j1_2(Context context, ILogger iLogger) {
  this.kind = 27;
  Context applicationContext = context.getApplicationContext();
  this.first = applicationContext != null ? applicationContext : context;
  this.second = iLogger;
 }

 /**
  * Reads the properties asset into a one-element list. A missing file is logged at INFO, read
  * errors and malformed content such as a bad unicode escape are logged at ERROR, and every one of
  * these cases returns null.
  */
 @Override
 public List loadDebugMeta() {
  ILogger logger = (ILogger) this.second;
  AssetManager assets = ((Context) this.first).getAssets();
  try {
   try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
    Properties properties = new Properties();
    properties.load(stream);
    return Collections.singletonList(properties);
   }
  } catch (FileNotFoundException e) {
   logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties");
  } catch (IOException e) {
   logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
  } catch (RuntimeException e) {
   logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
  }
  return null;
 }

 /**
  * A null level is never enabled. Otherwise debug must be on and the level's ordinal must be at
  * least the diagnostic level's.
  */
 @Override
 public boolean isEnabled(SentryLevel level) {
  SentryOptions options = (SentryOptions) this.first;
  SentryLevel diagnosticLevel = options.getDiagnosticLevel();
  if (level == null) {
   return false;
  }
  return options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
 }

 /**
  * Block mode and padding must match the RSA/ECB/PKCS1Padding cipher from getRsaCipher. The alias
  * becomes the subject CN; for package com.example.app it is
  * CN=com.example.app.FlutterSecureStoragePluginKey.
  */
 public KeyGenParameterSpec buildKeySpec(Calendar calendar, Calendar calendar2) {
  // The alias in first becomes both the keystore entry name and the certificate subject, with
  // serial number 1 and SHA-256 as the only digest.
  String alias = (String) this.first;
  KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setCertificateSubject(new X500Principal(text.Strings.concat("CN=", alias))).setDigests("SHA-256").setBlockModes("ECB").setEncryptionPaddings("PKCS1Padding").setCertificateSerialNumber(BigInteger.valueOf(1L)).setCertificateNotBefore(calendar.getTime()).setCertificateNotAfter(calendar2.getTime());
  return builder.build();
 }

 /**
  * Forwards to the logger in second only when isEnabled allows it, which reads the options in
  * first. A missing logger drops the message; the other two overloads do the same.
  */
 @Override
 public void log(SentryLevel level, String message, Object... args) {
  ILogger iLogger = (ILogger)this.second;
  if (iLogger != null && isEnabled(level)) {
   iLogger.log(level, message, args);
  }
 }

 @Override
 public void log(SentryLevel level, String message, Throwable throwable) {
  ILogger iLogger = (ILogger)this.second;
  if (iLogger != null && isEnabled(level)) {
   iLogger.log(level, message, throwable);
  }
 }

 @Override
 public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
  ILogger iLogger = (ILogger)this.second;
  if (iLogger != null && isEnabled(level)) {
   iLogger.log(level, throwable, message, args);
  }
 }

 /**
  * Adds to the CopyOnWriteArraySet that the default branch of the int constructor creates in
  * second.
  */
 public void addPackage(String name, String version) {
  io.sentry.protocol.SentryPackage sentryPackage = new io.sentry.protocol.SentryPackage(name, version);
  ((CopyOnWriteArraySet) this.second).add(sentryPackage);
 }

 /**
  * Each call builds a new ContextFactory from the provider's context and a time source taken from
  * the factory in second.
  */
 @Override
 public Object get() {
  Context context = (Context) ((inject.ContextProvider) this.first).context;
  Object timeSource = ((frames.FrameFactory) this.second).get();
  return new runtime.ContextFactory(context, (runtime.TimeSource) timeSource);
 }

 /**
  * With Bluetooth disabled, or a preferred device that is not SCO, onReady runs at once, and the
  * latter also tears routing down. When a receiver already exists, onReady also runs at once.
  * Otherwise a receiver is created, registered and given a device callback, and the input devices
  * are gathered to decide whether SCO routing is needed.
  */
 public void startBluetoothRouting(audio.AudioSettings settings, functions.Action onReady) {
  if (!settings.bluetoothEnabled) {
   onReady.invoke();
   return;
  }
  AudioDeviceInfo preferredDevice = settings.preferredDevice;
  if (preferredDevice != null && preferredDevice.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
   stopBluetoothRouting();
   onReady.invoke();
   return;
  }
  // A non-null second means routing was already set up, so no second receiver is registered.
  if (this.second == null) {
   bluetooth.ScoReceiver receiver = new bluetooth.ScoReceiver((Context) this.first);
   this.second = receiver;
   refs.CallbackHolder holder = new refs.CallbackHolder();
   holder.callback = (checks.Lambda) onReady;
   // This is the same onReady object, read back from the holder that is stored as the receiver's
   // listener.
   checks.Lambda callback = (checks.Lambda) holder.callback;
   receiver.context.registerReceiver(receiver, receiver.filter);
   receiver.registered = true;
   receiver.listener = holder;
   bluetooth.DeviceCallback deviceCallback = receiver.deviceCallback = new bluetooth.DeviceCallback(0, receiver);
   AudioManager audioManager = receiver.audioManager;
   audioManager.registerAudioDeviceCallback(deviceCallback, null);
   AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
   checks.Checks.requireValue(devices, "getDevices(...)");
   Iterable iterable = collections.ArrayUtils.asIterable(devices);
   ArrayList inputs = new ArrayList<>();
   for (Object device : iterable) {
    AudioDeviceInfo info = (AudioDeviceInfo) device;
    // Only source devices count, leaving out the telephony, remote submix and echo reference
    // types.
    if (info.isSource() && info.getType() != AudioDeviceInfo.TYPE_TELEPHONY && info.getType() != AudioDeviceInfo.TYPE_REMOTE_SUBMIX
      && info.getType() != AudioDeviceInfo.TYPE_ECHO_REFERENCE) {
     inputs.add(device);
    }
   }
   HashSet knownDevices = receiver.devices;
   knownDevices.addAll(inputs);
   if (!knownDevices.isEmpty()) {
    Iterator iterator = knownDevices.iterator();
    // Runs the callback and returns when no known device is SCO; the loop stops at the first SCO
    // device.
    do {
     if (!iterator.hasNext()) {
      ((functions.Action) callback).invoke();
      return;
     }
    } while (((AudioDeviceInfo) iterator.next()).getType() != AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
    if (audioManager.isBluetoothScoAvailableOffCall()) {
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // On Android 12 and later, the first available SCO device becomes the communication device.
      // If none is listed, SCO is still marked as requested, and the callback runs in both cases.
      for (AudioDeviceInfo info : audioManager.getAvailableCommunicationDevices()) {
       if (info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
        compat.AudioCompat.setCommunicationDevice(audioManager, info);
        receiver.scoRequested = true;
        ((functions.Action) callback).invoke();
        return;
       }
      }
      receiver.scoRequested = true;
      ((functions.Action) callback).invoke();
      return;
     }
     if (!audioManager.isBluetoothScoOn()) {
      audioManager.startBluetoothSco();
     }
     // Before Android 12, SCO is started if it is not already on and the callback is not run here;
     // the holder stays set as the receiver's listener.
     return;
    }
   }
   ((functions.Action) callback).invoke();
   return;
  }
  onReady.invoke();
 }

 /**
  * Undoes startBluetoothRouting in order: it clears the device or stops SCO, drops the device
  * callback and listener, then unregisters the receiver. second is always reset, so the next start
  * creates a new receiver.
  */
 public void stopBluetoothRouting() {
  bluetooth.ScoReceiver receiver = (bluetooth.ScoReceiver) this.second;
  if (receiver != null) {
   AudioManager audioManager = receiver.audioManager;
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    audioManager.clearCommunicationDevice();
   } else if (audioManager.isBluetoothScoOn()) {
    audioManager.stopBluetoothSco();
   }
   bluetooth.DeviceCallback deviceCallback = receiver.deviceCallback;
   if (deviceCallback != null) {
    audioManager.unregisterAudioDeviceCallback(deviceCallback);
    receiver.deviceCallback = null;
   }
   receiver.listener = null;
   receiver.scoRequested = false;
   if (receiver.registered) {
    receiver.context.unregisterReceiver(receiver);
    receiver.registered = false;
   }
  }
  this.second = null;
 }

 /**
  * Kind 5 prints the contents of the map in first; every other kind uses Object.toString.
  */
 @Override
 public String toString() {
  switch (this.kind) {
   case 5:
    return ((HashMap) this.first).toString();
   default:
    return super.toString();
  }
 }

 /**
  * Kind 11 pairs the fragment manager state with an empty callback list that the dispatchFragment
  * methods iterate.
  */
 public j1_2(fragments.FragmentManagerState fragmentManager) {
  this.kind = 11;
  this.first = fragmentManager;
  this.second = new CopyOnWriteArrayList<>();
 }

 /**
  * Kind 17 keeps the crypto info and a pattern starting at 0 and 0.
  */
 public j1_2(MediaCodec.CryptoInfo cryptoInfo) {
  this.kind = 17;
  this.first = cryptoInfo;
  this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
 }

 /**
  * Kind 2 is used by handleBinaryMessage, with the channel in second and the handler in first.
  */
 public j1_2(shared.ChannelDescriptor channel, messaging.MessageHandler handler) {
  this.kind = 2;
  this.second = channel;
  this.first = handler;
 }

 /**
  * Kind 21 gets a 4-byte bit reader, matching the 4-byte entries that consumePacket copies into
  * it.
  */
 public j1_2(ts.TsExtractor tsExtractor) {
  this.kind = 21;
  this.second = tsExtractor;
  this.first = new extractor.BitReader(new byte[4], 4);
 }

}
