#!/usr/bin/env python3
"""Prints aapt2's --stable-ids lines for every id in the R.java files of src/main/java, so that
the resources keep the numbers that those files hold. A style's field name is taken as the dotted
name (Theme_App is style Theme.App): styles that the code names are written with dots."""
import glob, os, re, sys

root, package = sys.argv[1], sys.argv[2]
ids = {}
for path in glob.glob(os.path.join(root, "src/main/java/**/R.java"), recursive=True):
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if m and kind and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 0)
taken = set()
for (kind, name), value in sorted(ids.items()):
    if value in taken:  # two R files give one number to two names: the first keeps it
        continue
    taken.add(value)
    if kind == "style":
        name = name.replace("_", ".")
    print(f"{package}:{kind}/{name} = 0x{value:08x}")
