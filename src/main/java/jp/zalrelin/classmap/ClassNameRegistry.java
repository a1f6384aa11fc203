/*
 * Keeps a fixed, process-wide table of class-name strings and uses it in two ways: looking up the
 * mapped name for a key, and checking whether an Activity's class name appears among the mapped
 * values. getProxy loads a class by name through reflection and instantiates it as an
 * IActivityLifecycle. The table is filled once when the class is initialized and this class does
 * not modify it afterwards.
 */
package jp.zalrelin.classmap;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Implements Serializable, but its only state is static, and static fields are not written by Java
 * serialization.
 */
public class ClassNameRegistry implements Serializable {
    /**
     * Lookups by key go through getClassName, while isMappedActivity searches the values.
     */
    private static HashMap<String, String> classNameMap = new HashMap<>();

    /**
     * Returns null when input is not a key; HashMap accepts a null input and looks up the null
     * key.
     */
    public static String getClassName(String input) {
        return classNameMap.get(input);
    }

    static {
        // HashMap.put replaces the value of an equal key, so when two entries decode to the same
        // key only the later one survives.
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        classNameMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }


    /**
     * Matches against values, not keys, using a linear scan of the map. Class.getName returns the
     * binary name, so a nested activity class matches only if it is stored with '$', as in
     * Outer$Inner. A null activity throws NullPointerException.
     */
    public static boolean isMappedActivity(Activity activity) {
        return classNameMap.containsValue(activity.getClass().getName());
    }

    /**
     * The target needs an accessible no-argument constructor; a missing class, an access failure
     * or a non-instantiable class prints a stack trace and returns null. A class that loads but
     * does not implement IActivityLifecycle throws an uncaught ClassCastException, and exceptions
     * thrown by the constructor itself are not caught here. Class.forName also runs the loaded
     * class's static initializer.
     */
    public static IActivityLifecycle getProxy(String className) {
        try {
            return (IActivityLifecycle) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
