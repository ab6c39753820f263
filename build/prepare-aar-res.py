#!/usr/bin/env python3
"""Copies an AAR's res folder into a work folder in the form that aapt2 with the API 29
framework-res takes: folders qualified -v30 and higher are left out, material's <macro>
definitions are replaced by their values at each @macro/ use, and core's android:lStar item of
ColorStateListItem becomes a plain float attr named android_lStar."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
macros = {}
files = []
for folder in sorted(os.listdir(src)):
    m = re.search(r"-v(\d+)$", folder)
    if m and int(m.group(1)) >= 30:
        continue
    os.makedirs(os.path.join(dst, folder))
    for name in os.listdir(os.path.join(src, folder)):
        out = os.path.join(dst, folder, name)
        shutil.copyfile(os.path.join(src, folder, name), out)
        if name.endswith(".xml"):
            files.append(out)
macro_re = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
for path in files:
    text = open(path, encoding="utf-8").read()
    for name, value in macro_re.findall(text):
        macros[name] = value.strip()
if macros:
    def expand(value, depth=0):
        m = re.fullmatch(r"@macro/(\S+)", value)
        return expand(macros[m.group(1)], depth + 1) if m and depth < 10 else value
    use_re = re.compile(r"@macro/([\w.]+)")
for path in files:
    text = open(path, encoding="utf-8").read()
    new = text
    if macros:
        new = macro_re.sub("", new)
        new = use_re.sub(lambda m: expand(macros[m.group(1)]), new)
    new = new.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
