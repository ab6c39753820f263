package com.xj.mapping.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A mappable controller button. The fixed buttons are constants with an index (the palette id the
 * editor uses), a key code and a bit; a mix button (index 100) is made from a mix name, the
 * decimal bit set of the buttons it combines.
 */
public class Btn {
    private static final List<Btn> ALL = new ArrayList<>();

    public static final Btn UP = new Btn(0, "UP", 19, true);
    public static final Btn DOWN = new Btn(1, "DOWN", 20, true);
    public static final Btn LEFT = new Btn(2, "LEFT", 21, true);
    public static final Btn RIGHT = new Btn(3, "RIGHT", 22, true);
    public static final Btn X = new Btn(4, "X", 99, true);
    public static final Btn A = new Btn(5, "A", 96, true);
    public static final Btn Y = new Btn(6, "Y", 100, true);
    public static final Btn B = new Btn(7, "B", 97, true);
    public static final Btn L1 = new Btn(8, "L1", 102, true);
    public static final Btn R1 = new Btn(9, "R1", 103, true);
    public static final Btn SELECT = new Btn(10, "SELECT", 109, true);
    public static final Btn START = new Btn(11, "START", 108, true);
    public static final Btn L2 = new Btn(12, "L2", 104, true);
    public static final Btn R2 = new Btn(13, "R2", 105, true);
    public static final Btn L3 = new Btn(14, "L3", 106, true);
    public static final Btn R3 = new Btn(15, "R3", 107, true);
    public static final Btn TEN = new Btn(16, "TEN", -1, false);
    public static final Btn L = new Btn(17, "L", -1, false);
    public static final Btn R = new Btn(18, "R", -1, false);
    public static final Btn MOUSE = new Btn(19, "MOUSE", -1, false);
    public static final Btn WHEEL = new Btn(22, "WHEEL", -1, false);
    public static final Btn BTNE1 = new Btn(41, "E1", 192, true);
    public static final Btn BTNE2 = new Btn(42, "E2", 193, true);
    public static final Btn BTNE3 = new Btn(43, "E3", 194, true);
    public static final Btn BTNE4 = new Btn(44, "E4", 195, true);
    public static final Btn KB_M1 = new Btn(1001, "M1", 188, true);
    public static final Btn KB_M2 = new Btn(1002, "M2", 189, true);
    public static final Btn KB_M3 = new Btn(1003, "M3", 190, true);
    public static final Btn KB_M4 = new Btn(1004, "M4", 191, true);
    public static final Btn Q = new Btn(-1, "Q", -1, false);
    public static final Btn Q_MIX = new Btn(-3, "Q_MIX", -1, false);
    public static final Btn MIX = new Btn(100, "MIX", -1, false);

    public static final int BTN_COUNT = ALL.size();

    private final int index;
    private final String name;
    private final int keycode;
    private final long bitvalue;
    private final int ordinal;

    private Btn(int index, String name, int keycode, boolean combinable) {
        this.index = index;
        this.name = name;
        this.keycode = keycode;
        this.ordinal = ALL.size();
        this.bitvalue = combinable ? 1L << ordinal : 0L;
        ALL.add(this);
    }

    private Btn(String mixName) {
        this.index = 100;
        this.name = mixName;
        this.keycode = -1;
        this.ordinal = MIX.ordinal;
        long bits;
        try {
            bits = Long.parseLong(mixName);
        } catch (NumberFormatException e) {
            bits = 0L;
        }
        this.bitvalue = bits;
    }

    public static Btn[] values() {
        return ALL.toArray(new Btn[0]);
    }

    public int ordinal() {
        return ordinal;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getKeycode() {
        return keycode;
    }

    public long getBitvalue() {
        return bitvalue;
    }

    /** The fixed button for a key code, or null when no button has it. */
    public static Btn keyCodeGetInstance(int keyCode) {
        for (Btn btn : ALL) {
            if (btn.keycode == keyCode && keyCode != -1) return btn;
        }
        return null;
    }

    /** The fixed button with this name, or the mix button for a mix name. */
    public static Btn valueOf(String name) {
        for (Btn btn : ALL) {
            if (btn.name.equals(name)) return btn;
        }
        return getMixBtn(name);
    }

    public static Btn getMixBtn(String mixName) {
        return new Btn(mixName);
    }

    public static String twoBtn2BitSet(Btn first, Btn second) {
        return String.valueOf(first.bitvalue | second.bitvalue);
    }

    /** The fixed buttons whose bits a mix button holds. */
    public Btn[] getCombination() {
        List<Btn> list = new ArrayList<>();
        for (Btn btn : ALL) {
            if (btn.bitvalue != 0 && (bitvalue & btn.bitvalue) == btn.bitvalue) list.add(btn);
        }
        return list.toArray(new Btn[0]);
    }

    public Drawable getBtnDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(index == 17 || index == 18 ? 0x8033AAFF : 0x80FFFFFF);
        drawable.setStroke(3, 0xFFFFFFFF);
        drawable.setSize(96, 96);
        return drawable;
    }

    /** Part 0 or 1 of a split (mode 7) button. */
    public Drawable getBtnDrawable_Separate(Context context, int part) {
        GradientDrawable drawable = (GradientDrawable) getBtnDrawable(context);
        drawable.setColor(part == 0 ? 0x80FF8800 : 0x8000CC66);
        return drawable;
    }

    /** One direction point (0..3) of a split rocker. */
    public Drawable getRockerSeparateDrawable(Context context, int btnCode) {
        if (btnCode < 0 || btnCode > 3) return null;
        GradientDrawable drawable = (GradientDrawable) getBtnDrawable(context);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Btn)) return false;
        Btn other = (Btn) o;
        return index == other.index && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + index;
    }

    @Override
    public String toString() {
        return name;
    }
}
