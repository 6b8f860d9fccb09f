/*
 * Builds readable text dumps of objects through reflection; the async task uses it to show API
 * results on the device. printLimitedObject walks the class hierarchy and collects each declared
 * non-static, non-excluded field name and value into parallel lists. printCustomObject then joins
 * them into a bracketed block with one field per line. formatField decides how each value is
 * rendered.
 */
package com.prirovan.connector.sdk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Model Printer collection
 */

public class ModelPrinter {

    public static void collectFields(Object requestData, ArrayList<String> excludedFields, Field[] declaredFields, List<String> fieldNames, List<Object> fields) throws IllegalAccessException {
        for (Field field : declaredFields) {
            // Access is forced before reading, so private fields can be read.
            field.setAccessible(true);
            int modifiers = field.getModifiers();
            //skip all ignored fields and static fields
            if (excludedFields.contains(field.getName()) || Modifier.isStatic(modifiers)) {
                continue;
            }
            // Names and values are appended together, so the two lists stay aligned by index.
            fieldNames.add(field.getName());
            fields.add(field.get(requestData));
        }
    }

    public static String formatField(String name, Object value) {
        // Iterable values print as a bracketed list without the field name: a list of a and b
        // prints as four lines, "[", "a, ", "b" and "]". Java arrays are not Iterable, so they
        // fall through to toString.
        return value instanceof Iterable ?
                formatArray((Iterable) value) :
                name + "=" + (value == null ? "null" : value.toString());
    }

    private static String formatArray(Iterable value) {
        StringBuilder valQue = new StringBuilder("[\n");
        Iterator it = value.iterator();
        while (it.hasNext()) {
            // A null element prints as null.
            valQue.append(String.valueOf(it.next()));
            if (it.hasNext()) {
                valQue.append(", \n");
            }
        }
        valQue.append("\n");
        valQue.append("]");
        return valQue.toString();
    }

    public synchronized static String printCustomObject(String className, String[] fieldNames, Object[] values) {
        StringBuilder builder = new StringBuilder();
        builder.append(className).append(" [\n");
        // values must be at least as long as fieldNames, and entries are paired by index. Example:
        // class Foo with a=1 and b=null yields four lines, "Foo [", "a=1, ", "b=null" and "]".
        for (int i = 0; i < fieldNames.length; i++) {
            builder.append(formatField(fieldNames[i], values[i]));
            if (i + 1 < fieldNames.length) {
                builder.append(", \n");
            }
        }
        builder.append("\n");
        builder.append("]");
        return builder.toString();
    }

    public static String printLimitedObject(Object requestData, String[] excludedFields, String superclassName) {
        if(requestData == null){
            return "null";
        }

        try {
            ArrayList<String> excluded = new ArrayList<>();
            // The excluded names apply at every class level the walk visits.
            Collections.addAll(excluded, excludedFields);
            ArrayList<String> fieldNames = new ArrayList<>();
            ArrayList<Object> fields = new ArrayList<>();
            Class<?> c = requestData.getClass();
            // The label is always the runtime class's simple name, even when superclass fields are
            // included.
            String className = c.getSimpleName();
            while (c != null) {
                collectFields(requestData, excluded, c.getDeclaredFields(), fieldNames, fields);
                //Without a superclass name only the object's own class is printed
                if (superclassName == null || c.getSimpleName().equals(superclassName)) {
                    // The walk stops after the class whose simple name matches, so that class's
                    // own fields are included, after those of its subclasses. If no name matches,
                    // the walk continues up through Object.
                    break;
                }
                c = c.getSuperclass();
            }
            return printCustomObject(className, fieldNames.toArray(new String[fieldNames.size()]), fields.toArray(new Object[fields.size()]));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reflection errors are printed, and an empty string is returned instead of throwing.
        return "";
    }

    public static String printCompleteObject(Object requestData) {
        // No exclusions and no superclass name, so only the fields declared by the runtime class
        // itself are printed.
        return printLimitedObject(requestData, new String[]{}, null);
    }

    public static String printCompleteObjectWithSuperclass(Object requestData, String superclassName) {
        // Includes inherited fields up to and including the named superclass.
        return printLimitedObject(requestData, new String[]{}, superclassName);
    }
}
