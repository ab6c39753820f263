package com.xj.mapping.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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

    /** A placeholder: an oval in the key's colour (as its palette icon has it) with the key's name on it. */
    public Drawable getBtnDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable() {
            private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                super.draw(canvas);
                Rect bounds = getBounds();
                text.setColor(0xFFFFFFFF);
                text.setTextAlign(Paint.Align.CENTER);
                text.setTextSize(bounds.height() / 3f);
                // A long name (SELECT, Q_MIX) is shrunk to fit the oval.
                float width = text.measureText(name);
                if (width > bounds.width() * 0.8f) text.setTextSize(text.getTextSize() * bounds.width() * 0.8f / width);
                canvas.drawText(name, bounds.exactCenterX(), bounds.exactCenterY() + bounds.height() / 9f, text);
            }
        };
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(0xB0000000 | color());
        drawable.setStroke(3, 0xFFFFFFFF);
        drawable.setSize(96, 96);
        return drawable;
    }

    /** The key's colour, the same as its palette icon's tint (view_keyboard_menu_content_edit.xml). */
    private int color() {
        switch (name) {
            case "A": return 0x43A047;
            case "B": return 0xE53935;
            case "X": return 0x1E88E5;
            case "Y": return 0xFDD835;
            case "L1": return 0x8E24AA;
            case "R1": return 0xAB47BC;
            case "L2": return 0xF4511E;
            case "R2": return 0xFF7043;
            case "L3": return 0x6D4C41;
            case "R3": return 0x8D6E63;
            case "UP": return 0x00897B;
            case "DOWN": return 0x00ACC1;
            case "LEFT": return 0x26A69A;
            case "RIGHT": return 0x4DD0E1;
            case "SELECT": return 0x546E7A;
            case "START": return 0x78909C;
            case "E1": return 0xEC407A;
            case "E2": return 0xD81B60;
            case "E3": return 0xAD1457;
            case "E4": return 0xF06292;
            case "M1": return 0xC0CA33;
            case "M2": return 0x7CB342;
            case "M3": return 0xFFB300;
            case "M4": return 0x5C6BC0;
            case "TEN": return 0x9E9D24;
            case "L": return 0x33AAFF;
            case "R": return 0x3366FF;
            default: return 0x9E9E9E;
        }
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
