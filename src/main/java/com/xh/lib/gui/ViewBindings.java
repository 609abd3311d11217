/*
 * Walks up from the screen's runtime class, reading each generic superclass. It calls the static
 * inflate(LayoutInflater, ViewGroup, boolean) of the first type argument that is a ViewBinding
 * class, always with attachToParent false. A reflection failure, or no such argument anywhere,
 * ends in IllegalStateException.
 */
package com.xh.lib.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the view binding that a screen names as its base's type argument, found on the
 * nearest generic superclass (the screen itself or its Hilt_X base).
 */
final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Object screen, LayoutInflater inflater, ViewGroup parent) {
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            Type superclass = type.getGenericSuperclass();
            // Example: for MainActivity extends Hilt_MainActivity extends
            // BaseActivityV1<ActivityMainBinding>, MainActivity's superclass is not parameterized,
            // so the loop moves on and reads ActivityMainBinding from Hilt_MainActivity's
            // superclass.
            if (!(superclass instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superclass).getActualTypeArguments()) {
                // A type variable such as VB is not a Class and is skipped.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalStateException(screen.getClass() + " names no view binding type");
    }
}
