/*
 * Creates startup components named in a metadata Bundle, once each and in dependency order. One
 * shared instance keeps the application context, the discovered classes and a map from each
 * created class to its result. discoverAndInitialize picks the keys whose value equals the
 * androidx_startup string and hands each class to initializeComponent. initializeComponent creates
 * the class's dependencies recursively first, then the class itself, and caches its result.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.w_2;

import com.eldetia.komxreader.R;

import app.startup.b_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile lets the unlocked check in getInstance see a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashMap mInitialized;
    public final HashSet mDiscovered;

    public AppInitializer(Context context) {
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    /**
     * Only the first caller's context is used; later calls return that instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.mContext.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            HashSet hashSet = new HashSet();
            for (String str : bundle.keySet()) {
                if (string.equals(bundle.getString(str, null))) {
                    // A missing class ends discovery with a w_2 that wraps the
                    // ClassNotFoundException; a class not assignable to b_2 is left out silently.
                    Class componentClass = Class.forName(str);
                    if (b_2.class.isAssignableFrom(componentClass)) {
                        this.mDiscovered.add(componentClass);
                    }
                }
            }
            Iterator it = this.mDiscovered.iterator();
            while (it.hasNext()) {
                initializeComponent((Class) it.next(), hashSet);
            }
        } catch (ClassNotFoundException e) {
            throw new w_2(e);
        }
    }

    public final Object initializeComponent(Class cls, HashSet set) {
        Object component;
        boolean tracing = a9.a_2.E();
        HashMap map = this.mInitialized;
        try {
            if (tracing) {
                Trace.beginSection(a9.a_2.Y(cls.getSimpleName()));
            }
            // The set holds the classes still being created on the current path. For example, if A
            // needs B and B needs A, A is added, then B is added, then B asks for A and A is found
            // here.
            if (set.contains(cls)) {
                throw new IllegalStateException(new StringBuilder("Cannot initialize ").append(cls.getName()).append(". Cycle detected.").toString());
            }
            if (map.containsKey(cls)) {
                component = map.get(cls);
                return component;
            }
            set.add(cls);
            try {
                Object objNewInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                b_2 initializer = (b_2) objNewInstance;
                List dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class dependency = (Class) it.next();
                        if (!map.containsKey(dependency)) {
                            initializeComponent(dependency, set);
                        }
                    }
                }
                // create runs only after every dependency is in the map. Any failure, including a
                // cycle error from a nested call, surfaces as w_2 and leaves the class neither
                // cached nor removed from the set.
                component = initializer.create(this.mContext);
                set.remove(cls);
                map.put(cls, component);
                return component;
            } catch (Throwable error) {
                throw new w_2(error);
            }
        } finally {
            Trace.endSection();
        }
    }
}
