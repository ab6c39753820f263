/*
 * Keeps environment variables as an ordered map from name to string value and flattens them to
 * NAME=value text. Iteration, toArray and toString all follow the LinkedHashMap's insertion order,
 * and a name put again keeps its first position. For parceling, the whole map is written as one
 * space-joined string and rebuilt through parse, so that text format is the only wire format.
 */
package com.prilefen.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class EnvVars implements Iterable<String>, Parcelable {
    /**
     * Raw map keyed by name; put and parse store String values, and toArray casts the keys to
     * String.
     */
    public final LinkedHashMap variables = new LinkedHashMap();

    public EnvVars() {
    }

    public EnvVars(EnvVars envVars) {
        this.putAll(envVars);
    }

    public EnvVars(Parcel in) {
        this.parse(in.readString());
    }

    /**
     * String.valueOf turns any value into text, so an Integer 8 is stored as "8" and a null value
     * as the four letters null.
     */
    public void put(String name, Object value) {
        this.variables.put(name, String.valueOf(value));
    }

    public void putAll(EnvVars envVars) {
        this.variables.putAll(envVars.variables);
    }

    // Entries are separated by spaces, each written as NAME=value
    public void parse(String str) {
        if (str != null && !str.isEmpty()) {
            // Names must contain no space, and a value part after a space must contain no "=",
            // or the parcel round trip splits one entry into several.
            String[] envVarList = str.split(" ");
            String lastName = null;

            for (String envVar : envVarList) {
                // Only the first "=" splits, so "A=b=c" gives name A and value b=c.
                int separator = envVar.indexOf("=");
                if (separator < 0) {
                    // A part without "=" continues the previous value after a space.
                    if (lastName != null) {
                        // For "A=x y B=z" the parts are "A=x", "y" and "B=z", so A ends as "x y";
                        // a leading part that comes before any name is dropped.
                        this.variables.put(lastName, this.variables.get(lastName) + " " + envVar);
                    }
                    continue;
                }
                String name = envVar.substring(0, separator);
                lastName = name;
                String value = envVar.substring(separator + 1);
                this.variables.put(name, value);
            }

        }
    }

    public String[] toArray() {
        String[] array = new String[this.variables.size()];
        int i = 0;

        for (String key : (Set<String>) this.variables.keySet()) {
            array[i++] = key + "=" + this.variables.get(key);
        }

        return array;
    }

    public int describeContents() {
        return 0;
    }

    public Iterator iterator() {
        return this.variables.keySet().iterator();
    }

    public String toString() {
        return String.join(" ", this.toArray());
    }

    /**
     * The parcel form is the toString text; EnvVars(Parcel) reads it back with parse, and empty
     * text leaves an empty map.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toString());
    }

    public static final Creator<EnvVars> CREATOR = new Creator<EnvVars>() {
        public EnvVars createFromParcel(Parcel source) {
            return new EnvVars(source);
        }

        public EnvVars[] newArray(int size) {
            return new EnvVars[size];
        }
    };
}
