#!/usr/bin/env python3
"""Points the class files of libraries built against the old support library (SmartRefreshLayout
on Maven Central) at the AndroidX classes, as Android's jetifier does: every name in a class's
constant pool that starts with a support package is rewritten to its AndroidX name.
Usage: jetify.py <classes dir> <package dir>... (package dirs relative to the classes dir)."""
import os
import struct
import sys

MAP = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def remap(raw):
    # Modified UTF-8 has no ASCII bytes inside multi-byte characters, so the ASCII names can be
    # replaced in the raw bytes.
    for old, new in MAP:
        raw = raw.replace(old.encode(), new.encode())
    return raw


def jetify(path):
    data = open(path, "rb").read()
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    i = 10
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:  # Utf8: the only entries that hold names
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            value = remap(data[i + 3:i + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(value)) + value
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            # Long and double take two constant pool slots.
            if tag in (5, 6):
                index += 1
        index += 1
    out += data[i:]
    if out != data:
        open(path, "wb").write(bytes(out))


for package in sys.argv[2:]:
    for root, _, files in os.walk(os.path.join(sys.argv[1], package)):
        for name in files:
            if name.endswith(".class"):
                jetify(os.path.join(root, name))
